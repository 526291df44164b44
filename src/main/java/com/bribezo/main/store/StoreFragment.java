/*
 * Shows the points goods as a two-column grid filled page by page, either by category (browse
 * mode) or by keyword (search mode), with the searching flag choosing which. Pull-to-refresh asks
 * again for page 1 and pushing at the bottom asks for the next page. Both go through
 * requestGoodList or searchKeyword, which record the page in requestPage, replace the list on page
 * 1 or append otherwise, and stop the spinners when the request ends or fails. The category comes
 * back from CategoryFilterActivity through onActivityResult, and onViewClicked swaps the search
 * bar and category bar. Pending requests are unsubscribed in onDestroyView before the bound views
 * are released.
 */
package com.bribezo.main.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseFragment;
import com.bribezo.common.bean.Api33_01GoodList;
import com.bribezo.common.bean.Api33_05CategoryList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.widget.MarginSpaceItemDecoration;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class StoreFragment extends BaseFragment implements StoreAdapter.ItemClickListener {

    private static final int REQUEST_CODE_SEARCH = 123;
    /**
     * Marks the category picker's answer in onActivityResult.
     */
    private static final int REQUEST_CODE_CATEGORY = 456;

    @Bind(R.id.icon_search)
    ImageView iconSearch;
    @Bind(R.id.category_name)
    TextView categoryName;
    @Bind(R.id.filter)
    ImageView filter;
    @Bind(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @Bind(R.id.icon_search_keyword)
    ImageView iconSearchKeyword;
    @Bind(R.id.rv_goods)
    RecyclerView rvGoods;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;

    @Bind(R.id.rl_cate_bar)
    RelativeLayout rlCateBar;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;


    private StoreAdapter mAdapter;
    /**
     * The adapter holds this same list: the callbacks change it in place and then notify the
     * adapter, so the field must not be pointed at a new list after initView.
     */
    List<Api33_01GoodList.DataBean.PointsGoodListBean> goodList = new ArrayList<>();
    /**
     * 1-based page number sent to the server; each request sets it to its page, so a pull, a new
     * search or a new filter restarts it at 1, and each load-more adds one (taken back if that load
     * fails). With PAGE_SIZE 10 page 3 asks for items 21 to 30.
     */
    private int requestPage = 1;
    private static final int PAGE_SIZE = 10;
    private int serverTotalSize = 0;
    /**
     * Null until a category is picked; sent as is with every browse request but not with searches.
     */
    String categoryId = null;

    /**
     * Picks search or browse for refresh and load-more; set by the search icon, cleared by the
     * cancel text.
     */
    boolean searching = false;

    /** The goods requests under way; their answers are dropped when the view goes. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private void initView() {
        // Made fresh before the adapter is built so that both share this one instance.
        goodList = new ArrayList<>();

        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        // Inflated with the layout as parent only for its layout params; setFooterView is what
        // attaches it.
        View foot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_footview, swipeRefresh, false);
        swipeRefresh.setFooterView(foot);
        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage = 1;
                // In search mode an empty keyword stops the spinner without sending anything.
                if(searching)
                    searchKeyword(requestPage);
                else
                    requestGoodList(requestPage);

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
                // The counter is shared by both modes; the page-1 request of either mode resets it.
                requestPage++;
                if(searching)
                    searchKeyword(requestPage);
                else
                    requestGoodList(requestPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });

        mAdapter = new StoreAdapter(this, goodList);
        rvGoods.setAdapter(mAdapter);

        rvGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The staggered two-column manager is the one in effect, since it is set last.
        rvGoods.setLayoutManager(staggeredGridLayoutManager);
        rvGoods.addItemDecoration(new MarginSpaceItemDecoration(10));

        etSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    searchKeyword(1);
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search starts.
                return false;
            }
        });
    }

    private void requestGoodList(final int page) {
        // Callers that pass 1 directly (first load, cancel, new category) rely on this to reset
        // the counter.
        requestPage = page;
        subscriptions.add(RetrofitProvider.getInstanceOnlyData()
                .points_good_list(PAGE_SIZE, page, categoryId)
                .compose(RetrofitProvider.<Api33_01GoodList.DataBean>applyScheduler())
                .subscribe(new Action1<Api33_01GoodList.DataBean>() {
                    @Override
                    public void call(Api33_01GoodList.DataBean dataBean) {
                        // The old items stay until page 1 arrives, so a failed refresh keeps what
                        // was already shown.
                        if(page==1)
                            goodList.clear();
                        goodList.addAll(dataBean.getPoints_good_list());
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // A failed page 1 leaves the counter at 1; a failed page 3 sets it back to
                        // 2, so the next push asks for page 3 again.
                        if (page > 1) {
                            requestPage--;
                        }
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                }, new Action0() {
                    // Success does not stop the spinners; this completion step does, after the
                    // result has been handled.
                    @Override
                    public void call() {
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                }));
    }

    /**
     * Searches for the text in the keyword field. While not in search mode, a call only switches
     * search mode on and returns without a request. An empty keyword shows a toast, stops the
     * spinners and sends nothing.
     */
    private void searchKeyword(final int page) {
        if(!searching){
            searching = true;
            return;
        }
        String keyword =etSearchKeyword.getText().toString();
        if(TextUtils.isEmpty(keyword)){
            ToastShowUtils.showMsg("关键字不能为空");
            swipeRefresh.setRefreshing(false);
            swipeRefresh.setLoadMore(false);
            return;
        }
        // Set only after the keyword check passes, so an empty keyword leaves the counter where it
        // was.
        requestPage = page;
        hideInputKeyboard();

        // This call takes the keyword instead of categoryId; the rest of the handling matches
        // requestGoodList.
        subscriptions.add(RetrofitProvider.getInstanceOnlyData()
                .points_good_list(keyword, PAGE_SIZE, page)
                .compose(RetrofitProvider.<Api33_01GoodList.DataBean>applyScheduler())
                .subscribe(new Action1<Api33_01GoodList.DataBean>() {
                    @Override
                    public void call(Api33_01GoodList.DataBean dataBean) {
                        if(page==1)
                            goodList.clear();
                        goodList.addAll(dataBean.getPoints_good_list());
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        if (page > 1) {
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
                }));
    }

    private void selectCategory() {
        Intent intent = new Intent(getActivity(), CategoryFilterActivity.class);
        // The result comes back to onActivityResult under this code.
        startActivityForResult(intent, REQUEST_CODE_CATEGORY);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    @OnClick({R.id.icon_search, R.id.icon_search_keyword, R.id.filter, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only swaps the bars and empties the grid; nothing is fetched until a keyword is
            // submitted.
            case R.id.icon_search:
                //激活进入搜索状态，显示搜索布局
                searching = true;
                goodList.clear();
                mAdapter.notifyDataSetChanged();
                rlCateBar.setVisibility(View.GONE);
                rlSearchBar.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_search_keyword:
                searchKeyword(1);
                break;
            case R.id.tv_search_cancel:
                hideInputKeyboard();
                searching = false;
                // categoryId is kept, so the browse list reloads in the category chosen before the
                // search.
                etSearchKeyword.setText("");
                goodList.clear();
                mAdapter.notifyDataSetChanged();
                requestGoodList(1);
                rlCateBar.setVisibility(View.VISIBLE);
                rlSearchBar.setVisibility(View.GONE);
                break;
            case R.id.filter:
                selectCategory();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // Binding comes before initView, which reads the bound views.
        ButterKnife.bind(this, view);
        initView();
        requestGoodList(1);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes every pending request but leaves the composite usable, so a view
        // created again can add new ones; it runs before unbind nulls the views the callbacks
        // touch.
        subscriptions.clear();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void itemClick(String goodId) {
        Intent intent = new Intent(getActivity(), GoodDetailActivity.class);
        intent.putExtra("good_id", goodId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // Other request codes, a cancelled picker or missing data leave the current list and
            // label unchanged.
            if(requestCode==REQUEST_CODE_CATEGORY&&data!=null) {
                Api33_05CategoryList.DataBean.PointsClassifyListBean classifyListBean =
                        (Api33_05CategoryList.DataBean.PointsClassifyListBean) data.getSerializableExtra("cate_info");
                categoryName.setText(classifyListBean.getPoints_classify_name());
                // The new id is stored before the reload so that requestGoodList sends it.
                categoryId = classifyListBean.getPoints_classify_id();
                requestGoodList(1);
            }
        }
    }


}
