/*
 * Shows the user's saved addresses and lets them add, edit, delete or mark one as default. The
 * activity and ManageAddressAdapter share one list: the activity fills it from the server and
 * calls notifyDataSetChanged, and the adapter calls back through ManageAddressInterface with a row
 * position. Add and edit open other screens for a result, and a RESULT_OK from either reloads the
 * whole list. Delete removes the row locally after success, while setting a default reloads the
 * list.
 */
package com.bribezo.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api28_01AddressList;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 地址管理页面
 */
public class ManageAddressActivity extends BaseActivity implements ManageAddressAdapter.ManageAddressInterface {
    /**
     * Request codes that tell onActivityResult which screen returned; both lead to the same
     * reload.
     */
    private static final int REQUEST_CODE_ADD_ADDRESS = 1234;
    private static final int REQUEST_CODE_MODIFY_ADDRESS = 1235;
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.add_address)
    TextView addAddressButton;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    private List<Api28_01AddressList.DataBean> mList;
    private ManageAddressAdapter mAdapter;
    /**
     * True when the last list load returned no addresses. It is passed to AddAddressActivity so
     * that screen's default switch starts checked, and it stays false until a load succeeds.
     */
    private boolean isAddrFirstAdd;


    private void initView() {
        mList = new ArrayList<>();
        // The adapter keeps this same list object, so later changes to mList appear after
        // notifyDataSetChanged.
        mAdapter = new ManageAddressAdapter(this, mList);
        listView.setAdapter(mAdapter);
        requestAddrList();
    }

    private void requestAddrList() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitProvider.getInstance().addressList()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api28_01AddressList>() {
                    @Override
                    public void call(Api28_01AddressList addressList) {
                        progressBar.setVisibility(View.GONE);
                        List<Api28_01AddressList.DataBean> data = addressList.getData();
                        // A null or empty result only sets the first-address flag and leaves mList
                        // as it was.
                        if (data != null && data.size() != 0) {
                            isAddrFirstAdd = false;
                            mList.clear();
                            mList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            isAddrFirstAdd = true;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void deleteAddr(final int position) {
        progressBar.setVisibility(View.VISIBLE);
        // The item is read before the request, and that item (wherever it stands by then) is
        // removed on success.
        final Api28_01AddressList.DataBean dataBean = mAdapter.getItem(position);
        // The current default flag is sent along with the id of the address being deleted.
        RetrofitProvider.getInstance().deleteAddress(dataBean.getLess_address_id(), dataBean.getIs_primary())
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        progressBar.setVisibility(View.GONE);
                        if (apiBase.getCode() == 200) {
                            // The list is updated locally rather than fetched again from the
                            // server.
                            mList.remove(dataBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void modifyAddr(int position) {
        Api28_01AddressList.DataBean data = mAdapter.getItem(position);
        Intent intent = new Intent(this, ModifyAddressActivity.class);
        // The whole DataBean travels in the Intent, so it must be a type putExtra accepts, such as
        // Serializable or Parcelable.
        intent.putExtra("address_info", data);
        startActivityForResult(intent, REQUEST_CODE_MODIFY_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit returns another result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_MODIFY_ADDRESS || requestCode == REQUEST_CODE_ADD_ADDRESS) {
                requestAddrList();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.manage_addr), false, "");
        initView();
    }

    @OnClick(R.id.add_address)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Before the first load finishes, the flag is still false.
        intent.putExtra("is_first_add_address", isAddrFirstAdd);
        startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS);
    }

    @Override
    public void setDefault(final int position) {
        progressBar.setVisibility(View.VISIBLE);
        Api28_01AddressList.DataBean dataBean = mAdapter.getItem(position);
        RetrofitProvider.getInstance().setLessAddress(dataBean.getLess_address_id())
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        progressBar.setVisibility(View.GONE);
                        if (apiBase.getCode() == 200) {
                            // The whole list is fetched again after a successful change, so every
                            // row's is_primary value and default label come from the server.
                            requestAddrList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
