/*
 * Shows the member's merchant shares in a paged, pull-to-refresh list and lets the user like or
 * comment on a share through the adapter's callbacks. Every load goes through requestShareList,
 * which replaces the rows for page 1 and appends later pages to the list the adapter shares.
 * requestPage tracks the last page asked for and is rolled back when a load fails. Refresh, a
 * like, a posted comment and every onResume reload from page 1, and onCreate must bind the views
 * before initView uses them.
 */
package com.bribezo.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api55ShareList;
import com.bribezo.common.bean.ApiLikeData;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.DisplayUtils;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Implements the adapter's ItemClickListener, so taps on like and comment in a row arrive at
 * likeIt and commentIt.
 */
public class MerchantShareListActivity extends BaseActivity implements MerchantShareAdapter.ItemClickListener {
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.et_comment_content)
    EditText commentEditText;
    @Bind(R.id.layout_publish_comment)
    RelativeLayout publishCommentLayout;
    @Bind(R.id.tv_publish_comment)
    TextView publishCommentButton;

    /**
     * The same list object is handed to the adapter, so the rows change by adding to or clearing
     * this list and then calling notifyDataSetChanged.
     */
    private List<Api55ShareList.DataBeanX.DataBean> mList;
    private MerchantShareAdapter adapter;
    /**
     * 1-based number of the last page requested. Pull-to-refresh sets it to 1, and load-more
     * increments it before the request.
     */
    private int requestPage = 1;

    private static final int PAGE_SIZE = 10;

    private void initView(){
        // The comment bar stays hidden until commentIt shows it.
        publishCommentLayout.setVisibility(View.GONE);
        mList = new ArrayList<>();
        swipeRefreshLayout.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        // Inflating with the refresh layout as parent but attachToRoot false gives the footer its
        // layout params without adding it; setFooterView attaches it.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefreshLayout, false);
        swipeRefreshLayout.setFooterView(footView);

        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The page resets to 1 before the request, so requestShareList clears the list
                // instead of appending.
                requestPage = 1;
                requestShareList(requestPage);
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
                // The page advances before the request is sent. A failed request rolls it back.
                ++requestPage;
                requestShareList(requestPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        // The adapter gets this activity as its click listener and mList as its data.
        adapter = new MerchantShareAdapter(this,mList);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {

            }
        });    }

    /**
     * Sends the edit text as the comment. On success it hides the bar and keyboard, then reloads
     * from page 1.
     */
    private void publishComment(final Api55ShareList.DataBeanX.DataBean bean){
        // The comment text is read when the request is built, so later edits do not change what is
        // sent. The share id comes from the bean that commentIt captured.
        RetrofitProvider.getInstance().comment(Preferences.getMemberId(), commentEditText.getText().toString(),
                bean.getShare_id())
                .compose(RetrofitProvider.<ApiLikeData>applyScheduler())
                .subscribe(new Action1<ApiLikeData>() {
                    @Override
                    public void call(ApiLikeData apiData) {
                        publishCommentLayout.setVisibility(View.GONE);
                        DisplayUtils.hideKeyboard(MerchantShareListActivity.this);
                        requestPage = 1;
                        requestShareList(requestPage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * Fetches one page of PAGE_SIZE shares for the stored member id. pageNumber is captured so the
     * callbacks know which page this response belongs to, even if requestPage has changed since.
     */
    private void requestShareList(final int pageNumber){
        RetrofitProvider.getInstanceOnlyData().shareList(Preferences.getMemberId(), pageNumber, PAGE_SIZE)
                .compose(RetrofitProvider.<Api55ShareList.DataBeanX>applyScheduler())
                .subscribe(new Action1<Api55ShareList.DataBeanX>() {
                               @Override
                               public void call(Api55ShareList.DataBeanX shareList) {
                                   // Page 1 replaces the rows and later pages are appended. If two
                                   // page-1 loads overlap, each clears and then adds, so the list
                                   // ends with the page from whichever response arrives last.
                                   if(pageNumber == 1) {
                                       mList.clear();
                                   }
                                   mList.addAll(shareList.getData());
                                   adapter.notifyDataSetChanged();
                               }
                           }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Rolls the page back to the one before the failed request. A failed load
                        // of page 3 leaves requestPage at 2, so the next load-more asks for page 3
                        // again. A failed page 1 leaves 0, so the next load-more requests page 1,
                        // which clears the list.
                        requestPage = pageNumber - 1;
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // The completion callback stops both indicators after a successful load.
                        // The error callback does the same itself, since RxJava calls only one of
                        // the two.
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                });
    }

    @Override
    public void commentIt(final Api55ShareList.DataBeanX.DataBean bean) {
        // Shows the comment bar, focuses the input and opens the keyboard for it.
        publishCommentLayout.setVisibility(View.VISIBLE);
        commentEditText.requestFocus();
        DisplayUtils.showSoftKeyboardForView(MerchantShareListActivity.this, commentEditText);
        // The click listener is replaced on each call, so a publish always goes to the share
        // tapped last.
        publishCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // An empty input is ignored. Input made only of spaces is not empty, so it is sent.
               if(!commentEditText.getText().toString().equals("")) {
                   publishComment(bean);
               }
            }
        });
    }

    @Override
    public void likeIt(final Api55ShareList.DataBeanX.DataBean bean) {
        // The like request sends only the share id.
        RetrofitProvider.getInstance().like(bean.getShare_id())
                .compose(RetrofitProvider.<ApiLikeData>applyScheduler())
                .subscribe(new Action1<ApiLikeData>() {
                    @Override
                    public void call(ApiLikeData apiData) {
                        // The list reloads from page 1 only when the response code is 200. Other
                        // codes are silently dropped.
                        if(apiData.getCode() == 200){
                            requestPage = 1;
                            requestShareList(requestPage);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before ButterKnife binds the fields. initView
        // needs those fields, and it creates mList and the adapter before the first request writes
        // into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_share_list);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.merchant_share_list), true, getString(R.string.publish));
        initView();
        // onResume runs right after onCreate and requests page 1 again, so a fresh start sends two
        // page-1 requests.
        requestShareList(1);
    }

    @Override
    public void onEditBtnClick() {
        super.onEditBtnClick();
        // Opens the publish screen; on return, onResume reloads page 1.
        startActivity(new Intent(this,PublishShareActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, such as after PublishShareActivity, and
        // load-more goes on from page 1.
        requestPage = 1;
        requestShareList(1);
    }
}
