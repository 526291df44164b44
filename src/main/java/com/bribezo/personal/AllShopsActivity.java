/*
 * Lists shops in one of two modes, chosen by the extra_key_is_all_shops intent flag: all shops
 * with order numbers, or the agent shop list shown under the verification title. onCreate sets the
 * titles, creates only the chosen mode's list and adapter, starts its request and installs its
 * click handler. Each request and handler therefore touches only its own list/adapter pair. The
 * verification mode opens shop details for a result, and a RESULT_OK return reloads that list.
 * After each successful response, listIsEmpty shows either the list or the empty tip.
 */
package com.bribezo.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api08_01ShopListByAgent;
import com.bribezo.common.bean.Api08_02ShopWithOrderNum;
import com.bribezo.common.http.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 所有门店
 */
public class AllShopsActivity extends BaseActivity {
    /**
     * Ties the result of the shop detail screen opened in verification mode back to
     * onActivityResult.
     */
    private static final int REQUEST_CODE_VERIFY = 7410;

    @Bind(R.id.tv_title_third_part)
    TextView titleView;

    @Bind(R.id.lv_content)
    ListView shopListView;
    @Bind(R.id.tv_empty_tip)
    TextView emptyTipView;

    /**
     * Set once in onCreate. It decides which of the two list/adapter pairs below is created; the
     * other pair stays null.
     */
    private boolean isAllShopPage;

    private List<Api08_02ShopWithOrderNum.DataBean> listShopWithOrderNum;
    private ShopWithOrderNumAdapter shopWithOrderNumAdapter;

    private List<Api08_01ShopListByAgent.DataBean> listShopAgent;
    private ShopByAgentAdapter shopByAgentAdapter;

    /**
     * Shows exactly one of the two views: true hides the list and shows the tip, and false does
     * the reverse.
     */
    private void listIsEmpty(boolean isEmpty) {
        if (isEmpty) {
            shopListView.setVisibility(View.GONE);
            emptyTipView.setVisibility(View.VISIBLE);
        } else {
            shopListView.setVisibility(View.VISIBLE);
            emptyTipView.setVisibility(View.GONE);
        }
    }

    private void requestAllShopInfo() {
        RetrofitProvider.getInstance()
                .shopListWithOrderNum()
                .compose(RetrofitProvider.<Api08_02ShopWithOrderNum>applyScheduler())
                .subscribe(new Action1<Api08_02ShopWithOrderNum>() {
                    @Override
                    public void call(Api08_02ShopWithOrderNum api08_02ShopWithOrderNum) {
                        List<Api08_02ShopWithOrderNum.DataBean> data = api08_02ShopWithOrderNum.getData();
                        // A null or empty list counts as empty and shows the tip without touching
                        // the adapter.
                        if (data != null && data.size() != 0) {
                            listIsEmpty(false);
                            // Appends without clearing; this request runs only once, from
                            // onCreate, while the list is still empty.
                            listShopWithOrderNum.addAll(data);
                            shopWithOrderNumAdapter.notifyDataSetChanged();
                        } else {
                            listIsEmpty(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the visibility of the list and the tip is left as it was.
                        processThrowable(throwable);
                    }
                });
    }

    private void requestVerifiedShopInfo() {
        RetrofitProvider.getInstance()
                .shopListAgent("")
                .compose(RetrofitProvider.<Api08_01ShopListByAgent>applyScheduler())
                .subscribe(new Action1<Api08_01ShopListByAgent>() {
                    @Override
                    public void call(Api08_01ShopListByAgent api08_01ShopListByAgent) {
                        List<Api08_01ShopListByAgent.DataBean> data = api08_01ShopListByAgent.getData();
                        if (data != null && data.size() != 0) {
                            listIsEmpty(false);
                            // Cleared first because this request runs again after a verification
                            // result, so a reload replaces the rows instead of duplicating them.
                            listShopAgent.clear();
                            listShopAgent.addAll(data);
                            shopByAgentAdapter.notifyDataSetChanged();
                        } else {
                            listIsEmpty(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the verification detail screen reloads the list; any other
        // result leaves it as it is.
        if (requestCode == REQUEST_CODE_VERIFY) {
            if (resultCode == Activity.RESULT_OK) {
                requestVerifiedShopInfo();
            }
        }
    }

    //重写方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_shops);
        ButterKnife.bind(this);

        // Defaults to false, so an intent without this flag opens the verification mode.
        isAllShopPage = getIntent().getBooleanExtra("extra_key_is_all_shops", false);

        if (isAllShopPage) {
            resetTitle(true, getString(R.string.all_shops), false, "");
            titleView.setText(getString(R.string.current_month_deals));
        } else {
            resetTitle(true, getString(R.string.verify_shops), false, "");
            titleView.setText(getString(R.string.verify_status));
        }

        if (isAllShopPage) {
            listShopWithOrderNum = new ArrayList<>();
            shopWithOrderNumAdapter = new ShopWithOrderNumAdapter(this, listShopWithOrderNum);
            shopListView.setAdapter(shopWithOrderNumAdapter);

            requestAllShopInfo();

            shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes straight into the backing list, which lines up because the
                    // adapter was built on this same list.
                    Api08_02ShopWithOrderNum.DataBean shopInfo = listShopWithOrderNum.get(position);
                    Intent intent = new Intent(AllShopsActivity.this, ShopInfoActivity.class);
                    // Started without a result, so this mode never reaches onActivityResult; only
                    // the flag and the member id are passed.
                    intent.putExtra("extra_key_is_all_shops", true);
                    intent.putExtra("member_id", shopInfo.getMember_id());
                    startActivity(intent);
                }
            });

        } else {
            listShopAgent = new ArrayList<>();
            shopByAgentAdapter = new ShopByAgentAdapter(this, listShopAgent);
            shopListView.setAdapter(shopByAgentAdapter);

            requestVerifiedShopInfo();

            shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Api08_01ShopListByAgent.DataBean shopInfo = listShopAgent.get(position);
                    Intent intent = new Intent(AllShopsActivity.this, ShopInfoActivity.class);
                    intent.putExtra("extra_key_is_agent", true);
                    // The whole shop bean is passed, and the screen is started for a result, which
                    // is what lets a RESULT_OK return refresh this list.
                    intent.putExtra("extra_key_shop_info", shopInfo);
                    startActivityForResult(intent, REQUEST_CODE_VERIFY);
                }
            });
        }
    }
}
