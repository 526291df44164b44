/*
 * Lists points orders page by page. onCreate inflates and binds the layout, then initView wires
 * the adapter to mList, the pull-to-refresh and push-to-load-more listeners, and a row click that
 * opens ExchangeDetailActivity. Every load goes through requestOrderList, which replaces mList for
 * page 1 and appends later pages, toggles the empty layout and clears both swipe states.
 * requestPage is the state the listeners and the error path share.
 */
package com.bribezo.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api33_04OrderList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class ExchangeHistoryActivity extends BaseActivity {

    /**
     * Sent as the page size with every list request.
     */
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.listview)
    ListView listView;

    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;

    @Bind(R.id.ll_content_empty)
    LinearLayout emptyLayout;

    /**
     * Tracks the last page loaded. Refresh resets it to 1, and load-more advances it before
     * requesting and steps it back when that request fails.
     */
    private int requestPage = 1;

    /**
     * The same list instance is handed to the adapter, so it is filled in place and followed by
     * notifyDataSetChanged; the row-click handler also indexes it by position.
     */
    private List<Api33_04OrderList.DataBean.PointsOrderListBean> mList;
    private ExchangeListAdapter mAdapter;
    /**
     * Runs after ButterKnife.bind in onCreate, because it uses the bound views.
     */
    private void initView(){


        mList = new ArrayList<>();
        mAdapter = new ExchangeListAdapter(this,mList);
        listView.setAdapter(mAdapter);

        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        // Inflated against swipeRefresh for its layout parameters but not attached, then passed to
        // setFooterView.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footview,swipeRefresh,false);
        swipeRefresh.setFooterView(footView);

        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage = 1;
                requestOrderList(requestPage);
            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onPullDistance(int distance) {
            }
        });

        swipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage++;
                requestOrderList(requestPage);
            }

            @Override
            public void onPushEnable(boolean enable) {

            }

            @Override
            public void onPushDistance(int distance) {

            }
        });

        // The first load asks for page 1 directly; requestPage already starts at 1, so the two
        // agree.
        requestOrderList(1);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExchangeHistoryActivity.this ,ExchangeDetailActivity.class);
                // position indexes mList, the list the adapter draws from, so the id sent as
                // "order_id" belongs to the clicked row.
                intent.putExtra("order_id",mList.get(position).getPoint_orderid());
               startActivity(intent);
            }
        });

    }

    /**
     * page is final so the callbacks test the page this request asked for, not requestPage, which
     * a later refresh or load-more may already have changed.
     */
    private void requestOrderList(final int page) {

        RetrofitProvider.getInstance().points_order_list(PAGE_SIZE,page)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api33_04OrderList>() {
                    @Override
                    public void call(Api33_04OrderList orderList) {
                        // A response with no data shows the empty layout and leaves mList and the
                        // adapter untouched.
                        Api33_04OrderList.DataBean data = orderList.getData();
                        if(data!=null){
                            // Example: with pages 1 and 2 loaded (20 rows), a refresh answered
                            // with 7 orders clears the list and leaves 7, while a page-3 answer of
                            // 10 would make 30.
                            if(page==1) {
                                mList.clear();
                                if (data.getPoints_order_list() != null) {
                                    mList.addAll(data.getPoints_order_list());
                                }
                            } else if (data.getPoints_order_list() != null) {
                                // further pages are appended
                                mList.addAll(data.getPoints_order_list());
                            }
                            if (mList.size() != 0) {
                                emptyLayout.setVisibility(View.GONE);
                                mAdapter.notifyDataSetChanged();
                            }else{
                                emptyLayout.setVisibility(View.VISIBLE);
                                // a refresh may have emptied the list the rows were drawn from
                                mAdapter.notifyDataSetChanged();
                            }
                        }else{
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // A failed load-more is undone, so the next one asks for the same page.
                        if (page > 1) {
                            // Example: requestPage is 2, load-more makes it 3, the request fails,
                            // and it goes back to 2.
                            requestPage--;
                        }
                        // An error ends the stream without the completion action below, so both
                        // swipe states are cleared here as well.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // After a successful answer, both the refreshing and the load-more states
                        // are cleared, whichever gesture started the request.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_list);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.exchange_history), false, "");
        initView();
    }
}
