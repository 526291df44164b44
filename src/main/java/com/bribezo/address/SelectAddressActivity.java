/*
 * Lets the user choose one saved address from a list and returns it to the caller. onCreate binds
 * the views and calls initView. initView attaches the adapter to an empty list, registers the tap
 * handler and starts loading the address list. The adapter and the request callback share mList,
 * so the response is copied into it and the adapter is notified. A tap puts the chosen entry in
 * the result intent under "address_info", sets RESULT_OK and finishes.
 */
package com.bribezo.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api28_01AddressList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.main.store.DealInfoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SelectAddressActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    private SelectAddressAdapter mAdapter;
    /**
     * Backing list owned by the activity and shared with the adapter. It is refilled in place, so
     * the adapter keeps seeing the same object.
     */
    private List<Api28_01AddressList.DataBean> mList;

    private void initView() {
        mList = new ArrayList<>();
        mAdapter = new SelectAddressAdapter(this, mList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectAddressActivity.this, DealInfoActivity.class);
                // The extra needs DataBean to be Serializable. ModifyAddressActivity reads the same
                // key with getSerializableExtra.
                intent.putExtra("address_info", mList.get(position));
                // The intent serves only as the result payload here; finish then hands it and
                // RESULT_OK back to whichever activity started this one for a result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        requestAddrList();
    }


    /**
     * The progress bar is shown here and hidden in both callbacks. The success path hides it
     * before the empty check, so it also disappears when the server returns no addresses.
     */
    private void requestAddrList() {
        progressBar.setVisibility(View.VISIBLE);

        RetrofitProvider.getInstance().addressList().compose(RetrofitProvider.applyScheduler()).subscribe(new Action1<Api28_01AddressList>() {
            @Override
            public void call(Api28_01AddressList apiAddress) {
                progressBar.setVisibility(View.GONE);
                List<Api28_01AddressList.DataBean> data = apiAddress.getData();
                // A null or empty data list leaves the current list untouched, which on first load
                // means it stays empty.
                if (null == data || data.size() == 0) {
                    return;
                }
                mList.clear();
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.select_addr), false, "");
        // initView needs the views bound above, since it sets the adapter and listener on
        // listView.
        initView();
    }
}
