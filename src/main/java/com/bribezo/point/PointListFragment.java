/*
 * Shows a paged list of one type of point log entry inside a pull-to-refresh container.
 * newInstance stores the type in the arguments, and onCreate reads it into mType. onCreateView
 * binds the views, wires the refresh and load-more listeners in initInfo, and fetches page 1.
 * requestPointList asks for PAGE_SIZE entries of the given page and type; on success it replaces
 * (for page 1) or extends mList, which the adapter shares, and then notifies the adapter.
 * onDestroyView drops any pending request before unbinding the views.
 */
package com.bribezo.point;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseFragment;
import com.bribezo.common.bean.Api13PointList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link PointListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PointListFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the type and from which onCreate reads it back.
     */
    private static final String ARG_TYPE = "param1";

    private String mType;

    /**
     * The same object the adapter holds, so changes made here followed by notifyDataSetChanged
     * redraw the list.
     */
    private List<Api13PointList.DataBean.PointsLogListBean> mList;

    PointListAdapter adapter;

    @Bind(R.id.listview)
    ListView listView;

    private View rootView;

    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;

    @Bind(R.id.ll_content_empty)
    LinearLayout contentEmptyLayout;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Next page to fetch, starting at 1. Refresh resets it to 1, and load-more increments it
     * before requesting; a failed load-more takes it back.
     */
    private int requestPage = 1;

    /**
     * The page request in flight, if any; onDestroyView unsubscribes it, as its answer needs the
     * views.
     */
    private Subscription subscription;

    /**
     * Number of entries asked for in each request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Must run after ButterKnife.bind, since it uses swipeRefresh and listView, and after onCreate
     * has set mType, which the adapter keeps.
     */
    private void initInfo() {
        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        swipeRefresh.setFooterView(rootView);
        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onRefresh() {
                // Reset so that the answer for page 1 clears mList instead of appending to it.
                requestPage = 1;
                requestPointList(requestPage);
            }

            @Override
            public void onPullEnable(boolean enabled) {

            }

            @Override
            public void onPullDistance(int distance) {

            }
        });
        swipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so that the requested page and requestPage agree.
                // Example: after pages 1 and 2 are shown, the next push requests page 3, and if
                // that fails the error callback sets requestPage back to 2.
                requestPage++;
                requestPointList(requestPage);
            }

            @Override
            public void onPushEnable(boolean enabled) {

            }

            @Override
            public void onPushDistance(int distance) {

            }
        });

        // The list is created here and handed to the adapter, so requestPointList only has to fill
        // mList and notify.
        mList = new ArrayList<>();
        adapter = new PointListAdapter(getActivity(), mList, mType);
        listView.setAdapter(adapter);
    }

    public PointListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type The point log type, "1" or "2".
     * @return A new instance of fragment PointListFragment.
     */
    public static PointListFragment newInstance(String type) {
        // The type travels in the arguments rather than a constructor parameter, so it is restored
        // when the system recreates the fragment through the empty constructor.
        PointListFragment fragment = new PointListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestPointList(final int page) {
        // Shown for every request and hidden again only in the success and error callbacks.
        progressBar.setVisibility(View.VISIBLE);
        subscription = RetrofitProvider
                .getInstanceOnlyData()
                .point_log_list(PAGE_SIZE, page, mType)
                .compose(RetrofitProvider.<Api13PointList.DataBean>applyScheduler())
                .subscribe(new Action1<Api13PointList.DataBean>() {
                    @Override
                    public void call(Api13PointList.DataBean dataBean) {
                        progressBar.setVisibility(View.GONE);
                        if (dataBean != null) {
                            // Page 1 replaces the content while later pages append, so a refresh
                            // discards entries from the pages loaded earlier.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(dataBean.getPoints_log_list());
                            // When the list ends up empty, the empty view is shown over the emptied
                            // list.
                            if (mList.size() != 0) {
                                contentEmptyLayout.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                contentEmptyLayout.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // A null body shows the empty view but leaves mList and the adapter
                            // untouched.
                            contentEmptyLayout.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Only load-more raises the page, so only a failure beyond page 1 undoes
                        // the increment; a failed refresh stays at page 1.
                        if (page > 1) {
                            requestPage--;
                        }
                        // Both indicators are stopped here because the completion callback does
                        // not run after an error.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                        progressBar.setVisibility(View.GONE);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs after a successful answer and ends whichever pull or push started
                        // the request; the progress bar was already hidden on success.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mType is set by the time initInfo and the first request
        // use it.
        if (getArguments() != null) {
            // Without arguments, mType stays null.
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_point_list, container, false);
        ButterKnife.bind(this, rootView);

        initInfo();

        // The initial load always asks for page 1, matching requestPage's starting value.
        requestPointList(1);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbind ensures no callback reaches the nulled views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
