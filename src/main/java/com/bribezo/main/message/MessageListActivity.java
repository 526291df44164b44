/*
 * Shows a paged list of messages that the user can pull to reload from page 1 or push to append
 * the next page, and opens a detail screen for a tapped row. onCreate binds the views, sets the
 * title from a resource id passed in the intent, wires the refresh layout and list in initView,
 * then requests page 1. Every reply flows through requestMessageList, which edits mList in place
 * and notifies the adapter that reads the same list. requestPage is the shared cursor: the
 * listeners move it and a failed request moves it back.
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
import com.bribezo.common.bean.Api14MessageList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class MessageListActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    private MessageAdapter adapter;
    private static final int PAGE_SIZE = 10;
    /**
     * The page last asked for; it starts at 1 and is reset to 1 by pull-to-refresh and onResume.
     */
    private int requestPage = 1;
    private List<Api14MessageList.DataBean.MessageListBean> mList;
    private int titleResId;

    private void initView() {
        // Created before the adapter below, which keeps this same instance; assigning a new list
        // afterwards would leave the adapter showing the old one.
        mList = new ArrayList<>();
        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefresh, false);
        swipeRefresh.setFooterView(footView);
        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage = 1;
                requestMessageList(requestPage);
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
                requestMessageList(requestPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        adapter = new MessageAdapter(this, mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped row in mList, the list handed to the adapter.
                String messageId = mList.get(position).getMessage_id();
                Intent intentDetail = new Intent(MessageListActivity.this, MessageDetailActivity.class);
                intentDetail.putExtra("message_id", messageId);
                startActivity(intentDetail);
            }
        });
    }

    /**
     * Sends PAGE_SIZE and page to message_list through the data-only provider, so the success
     * handler receives the DataBean itself rather than a wrapper.
     */
    private void requestMessageList(final int page) {
        RetrofitProvider.getInstanceOnlyData().message_list(PAGE_SIZE, page, "")
                .compose(RetrofitProvider.<Api14MessageList.DataBean>applyScheduler())
                .subscribe(new Action1<Api14MessageList.DataBean>() {
                    @Override
                    public void call(Api14MessageList.DataBean data) {
                        // Page 1 clears first so a refresh replaces the list; e.g. with 20 items
                        // shown, a page 1 reply of 10 leaves 10, while a page 3 reply of 10 makes
                        // 30.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(data.getMessage_list());
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Rolls the cursor back so the same page is asked for again; e.g. a failed
                        // page 3 sets requestPage to 2, and a failed page 1 sets it to 0, so the
                        // next load-more asks for page 1.
                        requestPage = page - 1;
                        // Both indicators are stopped here as well because the completion action
                        // below runs only after a successful stream.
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
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        titleResId = getIntent().getIntExtra("page_title", -1);
        resetTitle(true, getString(titleResId), false, "");
        initView();
        requestMessageList(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so on first launch page 1 is requested here and in
        // onCreate. Returning from a detail screen reloads page 1, and load-more goes on from it.
        requestPage = 1;
        requestMessageList(1);
    }
}
