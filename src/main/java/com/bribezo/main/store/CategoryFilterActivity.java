/*
 * Shows a paged list of point categories in a narrowed window and returns the tapped one to the
 * caller as a result. onCreate sizes the window, wires the list and the pull and push gestures,
 * then loads page 1. Each gesture calls requestCateList, which asks for PAGE_SIZE items of a page;
 * page 1 replaces the list and puts a fixed entry first, later pages append. The requestPage
 * counter is shared by both gestures and the error callback.
 */
package com.bribezo.main.store;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api33_05CategoryList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Utils;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class CategoryFilterActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;
    @Bind(R.id.lv_category)
    ListView categoryListView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    CategoryFilterAdapter categoryAdapter;
    /**
     * Handed to the adapter and indexed by the click handler; requestCateList clears and refills
     * this same list rather than replacing it, then tells the adapter to redraw.
     */
    List<Api33_05CategoryList.DataBean.PointsClassifyListBean> categories;
    /**
     * Page of the latest list request, stepped back when a load-more fails. Page 1 makes the
     * response replace the list; higher pages append to it.
     */
    private int requestPage = 1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_filter);
        ButterKnife.bind(this);
        // With the window sized as a side panel, a touch outside it closes the screen without
        // setting a result.
        setFinishOnTouchOutside(true);

        resetWindowSize();
        initView();

        // requestPage already starts at 1, so the first load needs no reset.
        requestCateList(1);

    }

    private void initView() {
        categories = new ArrayList<>();
        categoryAdapter = new CategoryFilterAdapter(this, categories);
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CategoryFilterActivity.this, StoreFragment.class);
                // The row position indexes categories directly, so row 0 returns the fixed first
                // entry that page 1 puts in.
                intent.putExtra("cate_info", categories.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        View footView = LayoutInflater.from(this).inflate(
                R.layout.layout_footview, swipeRefresh, false);
        swipeRefresh.setFooterView(footView);
        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts paging, so the response replaces the list instead of
                // appending.
                requestPage = 1;
                requestCateList(requestPage);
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
                // Example: after pages 1 and 2 have loaded, this asks for page 3 and leaves
                // requestPage at 3.
                requestPage++;
                requestCateList(requestPage);

            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    private void requestCateList(final int page) {
        RetrofitProvider.getInstanceOnlyData().points_classify_list(PAGE_SIZE, page)
                .compose(RetrofitProvider.<Api33_05CategoryList.DataBean>applyScheduler())
                .subscribe(new Action1<Api33_05CategoryList.DataBean>() {
                    @Override
                    public void call(Api33_05CategoryList.DataBean dataBean) {
                        // Page 1 starts over: the old rows are dropped and the fixed first entry
                        // is put back, so it stays at index 0 whatever the server returns.
                        if (page == 1) {
                            categories.clear();
                            categories.add(new Api33_05CategoryList.DataBean.PointsClassifyListBean("", "全部"));
                        }
                        // Later pages are appended; with PAGE_SIZE 20, page 3 supplies the
                        // server's items 41 to 60.
                        categories.addAll(dataBean.getPoints_classify_list());
                        categoryAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed load-more is undone, so the next one asks for the same page.
                        if (page > 1) {
                            requestPage--;
                        }
                        processThrowable(throwable);
                        // In RxJava the completion callback does not run after an error, so the
                        // spinners must also be stopped here.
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

    /**
     * Sizes the window as a panel under the status bar and action bar, at the screen's end edge.
     * Example: on a 1080x1920 screen with a 72 px status bar and a 168 px action bar, the width is
     * 720 and the height is 1920-168-72-2 = 1678.
     */
    private void resetWindowSize() {
        int actionBarHeight;
        int statusBarHeight;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the status
        // bar height at 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(id);
        } else {
            statusBarHeight = 0;
        }
        TypedArray actionbarSizeTypedArray = getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        actionBarHeight = (int) actionbarSizeTypedArray.getDimension(0, 0);
        // The styled-attribute array must be recycled after use so the theme can reuse it.
        actionbarSizeTypedArray.recycle();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Division comes first, so a 1000 px wide screen gives 333 * 2 = 666, with the remainder
        // dropped.
        params.width = Utils.getWindowWidth(this) / 3 * 2;
        params.height = Utils.getWindowHeight(this) - actionBarHeight - statusBarHeight - 2;
        params.y = 80;
        params.gravity = Gravity.END;
        window.setAttributes(params);
    }
}
