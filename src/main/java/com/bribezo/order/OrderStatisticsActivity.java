/*
 * Shows order statistics: two counters at the top and a paged list of completed orders below them.
 * onCreate binds the views, then initData fetches the counters once and initOrderList sets up
 * pull-to-refresh and push-to-load-more before asking for page 1. Every page request goes through
 * requestOrderList, which replaces the shared orderList on page 1, appends on later pages and
 * notifies the adapter. The completion or error callback then switches off both swipe indicators.
 * onItemClick opens the detail screen for a tapped order.
 */
package com.bribezo.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api49OrderList;
import com.bribezo.common.bean.Api56ShopStatistics;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 订单统计页
 */
public class OrderStatisticsActivity extends BaseActivity implements OrderListAdapter.ItemClickListener{
    /**
     * Sent as the page-size argument of every order-list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page counter starting at 1. Pull-to-refresh resets it to 1 and load-more pre-increments it,
     * so the first load-more asks for page 2; a failed load-more takes it back.
     */
    private int requestPage = 1;

    //控件
    @Bind(R.id.tv_total_count_content)
    TextView totalCountView;
    @Bind(R.id.tv_today_count_content)
    TextView todayCountView;

    @Bind(R.id.listview)
    ListView orderListView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;

    //变量
    List<Api49OrderList.DataBeanX.DataBean> orderList = new ArrayList<>();
    OrderListAdapter orderListAdapter;

    /**
     * Runs the statistics request through applyScheduler and writes the total and today values
     * into the two counters. A null result leaves them unchanged, and errors go to the base
     * class's processThrowable.
     */
    private void initData() {
        RetrofitProvider.getInstanceOnlyData()
                .shopStatistics()
                .compose(RetrofitProvider.<Api56ShopStatistics.DataBean>applyScheduler())
                .subscribe(new Action1<Api56ShopStatistics.DataBean>() {
                    @Override
                    public void call(Api56ShopStatistics.DataBean statistics) {
                        if (statistics != null) {
                            totalCountView.setText(statistics.getTotal());
                            todayCountView.setText(statistics.getToday());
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
     * orderList gets a fresh instance here, before the adapter is built on it, so the adapter and
     * requestOrderList share this one list. Reassigning it after this point would cut the adapter
     * off from the data.
     */
    private void initOrderList() {
        orderList = new ArrayList<>();
        //初始化刷新控件
        swipeRefreshLayout.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        // Inflated with the swipe layout as parent for its layout params but not attached, since
        // setFooterView places it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefreshLayout, false);
        swipeRefreshLayout.setFooterView(footerView);

        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which makes requestOrderList clear the old orders
                // before adding the new ones.
                requestPage = 1;
                requestOrderList(requestPage);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment both sends and stores the next page number. If that request
                // fails, the error callback decrements it, so the next load-more asks for the same
                // page again.
                requestOrderList(++requestPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });

        orderListAdapter = new OrderListAdapter(OrderStatisticsActivity.this, orderList);
        orderListView.setAdapter(orderListAdapter);

        // This is the first load, with requestPage still at 1.
        requestOrderList(requestPage);

    }

    /**
     * page is captured as final so each callback acts on the page its own request was for, even if
     * requestPage changes while the request runs.
     */
    private void requestOrderList(final int page) {
        RetrofitProvider.getInstanceOnlyData()
                .orderCompleteList(Preferences.getMemberId(), page, PAGE_SIZE)
                .compose(RetrofitProvider.<Api49OrderList.DataBeanX>applyScheduler())
                .subscribe(new Action1<Api49OrderList.DataBeanX>() {
                    @Override
                    public void call(Api49OrderList.DataBeanX dataBeanX) {
                        // Example: after two load-mores the list holds pages 1 to 3. A refresh
                        // sends page 1, which clears all of them and keeps only page 1's items,
                        // while a load-more for page 4 appends.
                        if (page == 1) {
                            orderList.clear();
                        }
                        orderList.addAll(dataBeanX.getData());
                        orderListAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Only load-more pages are rolled back; page 1 stays 1 so the next refresh
                        // still starts there.
                        if (page > 1) {
                            requestPage--;
                        }
                        // Both indicators are reset because one method serves both gestures, and
                        // RxJava does not call the completion action after an error.
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                });
    }

    //重写方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_statistics);
        // Binding must come before initData and initOrderList, which both use the bound views.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.order_statistics), false, null);

        initData();
        initOrderList();
    }

    @Override
    public void onItemClick(Api49OrderList.DataBeanX.DataBean dataBean) {
        // The detail screen receives the tapped order under order_info, together with type "1" and
        // isScan false.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order_info", dataBean);
        intent.putExtra("type", "1");
        intent.putExtra("isScan", false);
        startActivity(intent);
    }
}
