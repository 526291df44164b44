/*
 * Lists the current member's order notices in pages of PAGE_SIZE. Pull-to-refresh reloads page 1,
 * push-to-load appends the next page, and tapping a row opens OrderNoticeDetailActivity with that
 * notice's bean. initView wires the title, refresh layout and list, and onCreate then requests
 * page 1. requestOrderList is the one path for replies and edits orderList, which the adapter also
 * reads; requestPage is the cursor that the listeners advance and failures roll back.
 */
package com.bribezo.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api61OrderNoticeList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class OrderNoticeListActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;


    /**
     * The one list the adapter reads; replies change it in place.
     */
    List<Api61OrderNoticeList.DataBeanX.DataBean> orderList = new ArrayList<>();

    private static final int PAGE_SIZE = 10;
    private int requestPage = 1;

    private OrderNoticeAdapter mAdapter;

    private void initView() {
        resetTitle(true, getString(R.string.order_notice), false, null);
        // This replacement must stay before the adapter is created below, since the adapter keeps
        // whichever instance exists at that moment.
        orderList = new ArrayList<>();
        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));

        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefresh, false);
        swipeRefresh.setFooterView(footView);
        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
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

        swipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request is sent. A failed request rolls it back.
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

        mAdapter = new OrderNoticeAdapter(this, orderList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(OrderNoticeListActivity.this, OrderNoticeDetailActivity.class);
                        // The bean goes as a serializable extra so the detail screen can show it
                        // without another request.
                        intent.putExtra("message_detail",orderList.get(position));
                        startActivity(intent);
                    }
                }
        );


    }

    private void requestOrderList(final int page){
        // Sends the stored member id, then the page, then PAGE_SIZE; the order is page before
        // size, unlike the message_list call.
        RetrofitProvider.getInstance().shopOrderNotice(Preferences.getMemberId(), page, PAGE_SIZE)
                .compose(RetrofitProvider.<Api61OrderNoticeList>applyScheduler())
                .subscribe(new Action1<Api61OrderNoticeList>() {
                    @Override
                    public void call(Api61OrderNoticeList response) {
                        List<Api61OrderNoticeList.DataBeanX.DataBean> noticeOrderList = response.getData().getData();
                        // Page 1 replaces the list and later pages append; e.g. with 25 rows
                        // shown, a page 1 reply of 10 leaves 10.
                        if (page == 1) {
                            orderList.clear();
                        }
                        orderList.addAll(noticeOrderList);
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Rolls the cursor back so the failed page is asked for again on the next
                        // load-more; e.g. failing page 4 leaves requestPage at 3.
                        requestPage = page - 1;
                        // Indicators are reset here too because the completion action runs only
                        // after a successful stream.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_notice_list);
        ButterKnife.bind(this);
        initView();
        requestOrderList(1);
    }
}
