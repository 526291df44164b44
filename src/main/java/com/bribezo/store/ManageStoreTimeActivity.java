/*
 * Shows holiday plans and holiday records on two tabs, each with its own list view and
 * HolidayAdapter. Picking a tab restyles both indicators, swaps which list is visible and fetches
 * that tab's data again for the current member. Plans are added or edited in EditHolidayActivity,
 * started for a result, or deleted directly. Each of these paths ends by reloading the plan list.
 * Because the class implements ItemOperationListener, plan rows can call back into it.
 */
package com.bribezo.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api64HolidayList;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class ManageStoreTimeActivity extends BaseActivity implements HolidayAdapter.ItemOperationListener {

    /**
     * Add and edit share this request code, so one check in onActivityResult covers both.
     */
    private static final int REQUEST_EDIT_OR_ADD_HOLIDAY = 2000;

    @Bind(R.id.indicator_plan)
    TextView planIndicator;
    @Bind(R.id.indicator_record)
    TextView recordIndicator;
    @Bind(R.id.lv_plan_data)
    ListView planListView;
    @Bind(R.id.lv_record_data)
    ListView recordListView;
    @Bind(R.id.btn_add_plan)
    Button addPlanButton;


    /**
     * Each successful load replaces the list and its adapter instead of updating them in place.
     */
    private List<Api64HolidayList.DataBeanX.DataBean> mPlanList, mRecordList;
    private HolidayAdapter mPlanAdapter, mRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_store_time);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.manage_store_time), false, null);
        // Starts on the plans tab, which also starts loading plans.
        selectPlanView(true);
        requestData(true);
    }

    /**
     * Loads plans or records for the current member. A null data list leaves the current adapter
     * and list view unchanged; an empty one empties the list.
     */
    private void requestData(final boolean isPlan) {
        // Both branches use the same provider and scheduler; only the endpoint differs.
        Observable<Api64HolidayList.DataBeanX> observable;
        if (isPlan) {
            observable = RetrofitProvider.getInstanceOnlyData().holidayPlans(Preferences.getMemberId())
                    .compose(RetrofitProvider.applyScheduler());
        } else {
            observable = RetrofitProvider.getInstanceOnlyData().holidayRecords(Preferences.getMemberId())
                    .compose(RetrofitProvider.applyScheduler());
        }
        // isPlan is captured at request time. A response therefore fills the list it was requested
        // for, even if the user has since switched tabs.
        observable.subscribe(new Action1<Api64HolidayList.DataBeanX>() {
            @Override
            public void call(Api64HolidayList.DataBeanX holidays) {
                if (holidays.getData() != null) {
                    if (isPlan) {
                        // The entries are copied into a new list that the new adapter alone holds.
                        mPlanList = new ArrayList<>();
                        mPlanList.addAll(holidays.getData());
                        // true turns on the edit and delete icons; the record adapter below passes
                        // false, so records are read-only.
                        mPlanAdapter = new HolidayAdapter(ManageStoreTimeActivity.this, mPlanList, true);
                        planListView.setAdapter(mPlanAdapter);
                    } else {
                        mRecordList = new ArrayList<>();
                        mRecordList.addAll(holidays.getData());
                        mRecordAdapter = new HolidayAdapter(ManageStoreTimeActivity.this, mRecordList, false);
                        recordListView.setAdapter(mRecordAdapter);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                processThrowable(throwable);
            }
        });
    }

    /**
     * The request starts before the restyling, and its result fills the list later, after the tab
     * has already switched.
     */
    private void selectPlanView(boolean isPlanSelected) {
        if (isPlanSelected) {
            requestData(true);
            planIndicator.setTextAppearance(this, R.style.manage_time_selected_tab);
            planIndicator.setBackgroundColor(getResources().getColor(R.color.blue_manage_time_selected_bg));
            recordIndicator.setTextAppearance(this, R.style.manage_time_not_selected_tab);
            recordIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            planListView.setVisibility(View.VISIBLE);
            recordListView.setVisibility(View.GONE);
        } else {
            requestData(false);
            planIndicator.setTextAppearance(this, R.style.manage_time_not_selected_tab);
            planIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            recordIndicator.setTextAppearance(this, R.style.manage_time_selected_tab);
            recordIndicator.setBackgroundColor(getResources().getColor(R.color.blue_manage_time_selected_bg));
            planListView.setVisibility(View.GONE);
            recordListView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.indicator_plan)
    public void onIndicatorPlanClicked() {
        selectPlanView(true);
    }

    @OnClick(R.id.indicator_record)
    public void onIndicatorRecordClicked() {
        selectPlanView(false);
    }

    @OnClick(R.id.btn_add_plan)
    public void onViewClicked() {
        // No extra is attached, so EditHolidayActivity opens in add mode.
        Intent intent = new Intent(ManageStoreTimeActivity.this, EditHolidayActivity.class);
        startActivityForResult(intent, REQUEST_EDIT_OR_ADD_HOLIDAY);
    }

    @Override
    public void editItem(Api64HolidayList.DataBeanX.DataBean item) {
        Intent intent = new Intent(this, EditHolidayActivity.class);
        // Uses the key that EditHolidayActivity reads with getSerializableExtra; the extra's
        // presence switches that screen to edit mode.
        intent.putExtra("holiday_info", item);
        startActivityForResult(intent, REQUEST_EDIT_OR_ADD_HOLIDAY);
    }

    @Override
    public void deleteItem(Api64HolidayList.DataBeanX.DataBean item) {
        // Deletion takes effect at once, with no confirmation step. The reply is an ApiBase whose
        // message is shown to the user.
        RetrofitProvider.getInstance().deleteHoliday(Preferences.getMemberId(), item.getHoliday_id())
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        // Only plans are reloaded, because delete icons appear only on plan rows.
                        requestData(true);
                        ToastShowUtils.showMsg(apiBase.getMsg());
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
        // A cancelled edit returns no RESULT_OK and leaves the list as it is.
        if (requestCode == REQUEST_EDIT_OR_ADD_HOLIDAY && resultCode == RESULT_OK) {
            requestData(true);
        }
    }

}
