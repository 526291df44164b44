/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and push-to-load-more.
 * onCreate sets the layout, binds the views, sets the title and runs initInfo, which wires the
 * adapter and swipe listeners; only then does it request page 1. Each request asks for 10 records;
 * page 1 replaces the shared list mList, and later pages append to it. A failed load-more takes
 * back its page number. Both the error and completion paths stop the refresh and load-more
 * spinners and hide the progress bar. The withdraw button opens ApplyWithdrawActivity.
 */
package com.bribezo.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api18CashList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * des: 提现记录
 */

public class WithdrawHistoryActivity extends BaseActivity {
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ll_no_history)
    LinearLayout noHistoryLayout;
    @Bind(R.id.btn_withdraw)
    Button withdrawButton;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    WithdrawListAdapter adapter;
    /**
     * The adapter holds this same list object, so edits to it appear after notifyDataSetChanged;
     * assigning a new list here would cut the adapter off from later data.
     */
    private List<Api18CashList.DataBean.ExtractCashListBean> mList;
    /**
     * The page is 1-based. Pull-to-refresh resets it to 1 and load-more adds one, which a failed
     * load-more takes back.
     */
    private int requestPage = 1;

    /**
     * Uses the bound views, so it must run after ButterKnife.bind; it also creates mList before
     * any response can touch it.
     */
    private void initInfo() {
        mList = new ArrayList<>();
        adapter = new WithdrawListAdapter(this, mList);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        // Inflated against the refresh layout for its layout params but not attached, since
        // setFooterView places it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefreshLayout, false);
        swipeRefreshLayout.setFooterView(footerView);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // For example, after pages 1 to 3 have loaded, a pull sets the page back to 1, and
                // the success path clears mList before adding the fresh records.
                requestPage = 1;
                requestWithdrawList(requestPage);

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
                // Increments before requesting: from 2 it asks for 3, and if that fails the error
                // path brings it back to 2 so the next push retries page 3.
                requestPage++;
                requestWithdrawList(requestPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    private void requestWithdrawList(final int page) {
        // The callbacks check the final page argument rather than requestPage, so each judges
        // clearing and rollback by the page it actually asked for.
        RetrofitProvider.getInstance().cash_list(10, page, "").compose(RetrofitProvider.<Api18CashList>applyScheduler())
                .subscribe(new Action1<Api18CashList>() {
                    @Override
                    public void call(Api18CashList api18CashList) {
                        List<Api18CashList.DataBean.ExtractCashListBean> list = api18CashList.getData().getExtract_cash_list();
                        // Any non-empty page shows the list again, even if an earlier empty page 1
                        // had switched to the no-history layout.
                        if (null != list && list.size() != 0) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            noHistoryLayout.setVisibility(View.GONE);
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else if (page == 1) {
                            // A null or empty first page hides the list and shows the no-history
                            // layout instead; a later one leaves the list as it is.
                            swipeRefreshLayout.setVisibility(View.GONE);
                            noHistoryLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Only load-more failures roll back; a failed page 1 leaves requestPage at
                        // 1.
                        if (page > 1) {
                            requestPage--;
                        }
                        // RxJava ends a stream with either an error or completion, never both, so
                        // the spinner reset is repeated in each handler.
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setLoadMore(false);
                        progressBar.setVisibility(View.GONE);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setLoadMore(false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.withdraw_history), false, "");
        initInfo();
        // requestPage already starts at 1, so this first load agrees with the counter that later
        // pushes increment.
        requestWithdrawList(1);
    }

    @OnClick(R.id.btn_withdraw)
    public void onViewClicked() {
        startActivity(new Intent(this, ApplyWithdrawActivity.class));
    }
}
