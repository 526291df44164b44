/*
 * Shows the member's orders as a paged list, ten per page, with pull-down refresh and push-up
 * load-more. onCreate binds the views, builds the listeners and adapter in initView and asks for
 * page 1. requestOrderList replaces the shared orders list on page 1 and appends to it on later
 * pages, then tells the adapter. Tapping a row opens OrderDetailActivity for that order in list
 * mode, and the title's right button opens OrderStatisticsActivity.
 */
package com.bribezo.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api49OrderList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class OrderListActivity extends BaseActivity implements OrderListAdapter.ItemClickListener{
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;

    /**
     * Shared with the adapter by reference: requestOrderList changes this list in place, and the
     * adapter reads the same object.
     */
    List<Api49OrderList.DataBeanX.DataBean> orders= new ArrayList<Api49OrderList.DataBeanX.DataBean>();

    OrderListAdapter adapter;

    /**
     * Pages are 1-based. Refresh resets this to 1, and load-more increments it before the request,
     * not on success; a failed load-more takes it back, so the next one asks for the same page.
     */
    private int requestPage=1;
    private static final int PAGE_SIZE=10 ;
    /**
     * The list request in flight, if any; onDestroy unsubscribes it so no answer reaches a closed
     * screen.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initView();
        requestOrderList(requestPage);

    }

    private void initView(){
        resetTitle(true,getString(R.string.order_center),true,getString(R.string.order_statistics));
        // This reassignment must stay before the adapter is built below. If it ran after, the
        // adapter would keep the old list and show none of the loaded orders.
        orders= new ArrayList<Api49OrderList.DataBeanX.DataBean>();
        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        // Inflating with attachToRoot false returns the footer itself, unattached, for
        // setFooterView to place.
        View loadMoreView= LayoutInflater.from(this).inflate(R.layout.layout_footview,swipeRefresh,false);
        swipeRefresh.setFooterView(loadMoreView);

        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage=1;
                requestOrderList(requestPage);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {


            }
        });
        swipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page goes up before the request, and the error handler below takes it back
                // if the request fails.
                requestPage++;
                requestOrderList(requestPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {


            }
        });
        adapter = new OrderListAdapter(this,orders);
        listView.setAdapter(adapter);
    }

    private void requestOrderList(final int page){
        subscription=RetrofitProvider.getInstanceOnlyData().orderList(Preferences.getMemberId(),page,PAGE_SIZE)
                .compose(RetrofitProvider.<Api49OrderList.DataBeanX>applyScheduler())
                .subscribe(new Action1<Api49OrderList.DataBeanX>() {
                    @Override
                    public void call(Api49OrderList.DataBeanX dataBeanX) {
                        // Example: after three pages (30 rows), a refresh asks for page 1, clears
                        // all 30 rows and adds up to 10 new ones. A load-more for page 4 instead
                        // appends to the 30.
                        if(page==1){
                            orders.clear();
                        }
                        orders.addAll(dataBeanX.getData());
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // In RxJava, onError and onCompleted exclude each other, so both
                        // indicators must be stopped here too. Otherwise a failed request would
                        // leave the spinner running.
                        processThrowable(throwable);
                        if(page>1){
                            requestPage--;
                        }
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }

    @Override
    public void onEditBtnClick() {
        super.onEditBtnClick();
        startActivity(new Intent(this,OrderStatisticsActivity.class));

    }

    /**
     * The extra keys and values must match what OrderDetailActivity reads. "type" "1" makes it
     * cast "order_info" to this row's class, and isScan false keeps its verify button hidden.
     */
    @Override
    public void onItemClick(Api49OrderList.DataBeanX.DataBean item) {
        Intent intent = new Intent(this,OrderDetailActivity.class);
        intent.putExtra("order_info",item);
        intent.putExtra("type","1");
        intent.putExtra("isScan",false);
        startActivity(intent);
    }
}
