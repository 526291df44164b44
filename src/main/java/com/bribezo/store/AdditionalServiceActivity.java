/*
 * Lets the user pick additional shop services and returns the picked ones to the caller. It reads
 * previously chosen ids from the launching intent to seed a selection count and the next button's
 * enabled state. It then loads the service list through RetrofitProvider and hands it, with those
 * ids, to ShopServiceAdapter. The adapter reports check changes through onItemChecked, which keeps
 * the count and the button in step. The next button collects every checked service into an extra
 * and finishes with RESULT_OK.
 */
package com.bribezo.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api58ShopAdditionalService;
import com.bribezo.common.http.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AdditionalServiceActivity extends BaseActivity implements ShopServiceAdapter.ItemCheckedListener {
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.btn_next)
    Button btnNext;
    /**
     * Set only when the request succeeds; onViewClicked does nothing while it is still null or
     * empty.
     */
    List<Api58ShopAdditionalService.DataBean> services;
    private ShopServiceAdapter adapter;
    private int selectCounter = 0;//选中个数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_additional_service);
        ButterKnife.bind(this);
        resetTitle(true,getString(R.string.choose_additional_service),false,null);
        initData();
    }


    private void initData() {
        final String selectedIds = getIntent().getStringExtra("SHOP_SERVICE_SELECTED_IDS");
        if (!TextUtils.isEmpty(selectedIds)){
            // The count is the number of comma-separated entries, e.g. "3,7,9" gives 3, so
            // unchecking all three later brings it to 0 and disables the button.
            selectCounter = selectedIds.split(",").length;
            btnNext.setEnabled(true);
        }else {
            btnNext.setEnabled(false);
        }
        Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                processThrowable(throwable);
            }
        };
        RetrofitProvider.getInstance()
                .shopAdditionalService()
                .compose(RetrofitProvider.<Api58ShopAdditionalService>applyScheduler())
                .subscribe(new Action1<Api58ShopAdditionalService>() {
                    @Override
                    public void call(Api58ShopAdditionalService api58ShopAdditionalService) {
                        services = api58ShopAdditionalService.getData();
                        // An empty list leaves the list view without an adapter.
                        if(!services.isEmpty()){
                            initServiceContentListView(services,selectedIds);
                        }
                    }
                },onError);

    }

    private void initServiceContentListView(final List<Api58ShopAdditionalService.DataBean> serviceList,String selectedIds) {
        adapter = new ShopServiceAdapter(this,serviceList,selectedIds);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Enables the button when at least one service is checked; disabling is left to
                // onItemChecked.
                for (Api58ShopAdditionalService.DataBean service: serviceList) {
                    if (service.isChecked()){
                        btnNext.setEnabled(true);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {

        if(services != null && !services.isEmpty()){
            ArrayList<Api58ShopAdditionalService.DataBean> result = new ArrayList<>();
            for (Api58ShopAdditionalService.DataBean service : services ) {
                if(service.isChecked()){
                    result.add(service);
                }
            }
            Intent intent = new Intent(this, ApplyExpirenceStoreActivity.class);
            // An ArrayList matches the Serializable overload of putExtra, so the caller reads it
            // back with getSerializableExtra.
            intent.putExtra("service_id", result);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onItemChecked(boolean isChecked, Api58ShopAdditionalService.DataBean dataBean) {
        if(isChecked){
            selectCounter += 1;
        }else {
            selectCounter -= 1;
        }
        // E.g. a count of 1 followed by one uncheck gives 0, which disables the button.
        btnNext.setEnabled(selectCounter > 0);
    }
}
