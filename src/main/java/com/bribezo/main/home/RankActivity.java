/*
 * Shows a points ranking as a pull-to-refresh list whose header holds the top three places.
 * onCreate binds the views, then initView builds the list, header and listeners, then page 1 is
 * loaded. Refresh and load-more both go through requestRankData and share requestPage: the
 * listeners set or advance it, and the error handler rolls it back. A page-1 result fills the
 * header through parseData and puts the rest in mList, which is the same list object the adapter
 * reads. Later pages are appended, and notifyDataSetChanged shows each change.
 */
package com.bribezo.main.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api25PointRanking;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Utils;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class RankActivity extends BaseActivity{

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;

    View headerView;
    ViewHolder headerHolder;

    private List<Api25PointRanking.DataBean.MemberListBean> mList;
    private RankAdapter mAdapter;
    /**
     * With 10, page 1 yields three header places and seven list rows.
     */
    private static final int PAGE_SIZE = 10;
    private int requestPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        // Binding must come before initView, which uses listView and swipeRefresh. initView must
        // come before the first request, whose callbacks use mList, mAdapter and headerHolder.
        ButterKnife.bind(this);
        resetTitle(true,getString(R.string.rank_list),false,"");
        initView();
        requestRankData(1);
    }

    private void initView() {
        mList = new ArrayList<>();
        mAdapter = new RankAdapter(this,mList);
        listView.setAdapter(mAdapter);

        // Inflated with swipeRefresh as parent only for its layout parameters, and not attached.
        // As a list header it sits above the adapter rows, so adapter position 0 is the first row
        // under it.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_rank_header,swipeRefresh,false);
        listView.addHeaderView(headerView);
        headerHolder = new ViewHolder(headerView);

        swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefresh, false);
        swipeRefresh.setFooterView(footView);

        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage = 1;
                requestRankData(requestPage);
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
                // Advanced before the request so that a failure can roll it back.
                requestPage++;
                requestRankData(requestPage);
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });

    }

    private void requestRankData(final int page){
        // The three callbacks handle the next value, an error and completion. page is final and
        // captured, so each callback acts on the page its own request asked for, even if
        // requestPage has moved since.
        RetrofitProvider.getInstanceOnlyData().member_point_ranking(PAGE_SIZE,page)
                .compose(RetrofitProvider.<Api25PointRanking.DataBean>applyScheduler())
                .subscribe(new Action1<Api25PointRanking.DataBean>() {
                    @Override
                    public void call(Api25PointRanking.DataBean dataBean) {
                        List<Api25PointRanking.DataBean.MemberListBean> memberList = dataBean.getMember_list();
                        if (page == 1){
                            mList.clear();
                            // the first three members are shown in the header
                            mList.addAll(dataBean.getMember_list().subList(Math.min(3, memberList.size()),memberList.size()));
                            parseData(memberList);
                        } else {
                            // A 10-member page 2 lands at adapter positions 7 to 16, which the
                            // adapter shows as ranks 11 to 20.
                            mList.addAll(dataBean.getMember_list());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // a failed page is asked for again by the next load-more
                        requestPage = page - 1;
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Both indicators are stopped because this one method serves both refresh
                        // and load-more.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoadMore(false);
                    }
                });
    }

    /**
     * Fills one header place per member, up to three; an empty list leaves the header as it was.
     */
    private void parseData(List<Api25PointRanking.DataBean.MemberListBean>  rankList){
        int listSize = rankList.size();
        if (listSize == 1){
            setFirstView(rankList);
        } else if (listSize == 2){
            setFirstView(rankList);
            setSecondView(rankList);
        } else if (listSize > 2){
            setFirstView(rankList);
            setSecondView(rankList);
            setThirdView(rankList);
        }
    }

    /**
     * Reads index 0, as the second and third setters read 1 and 2; parseData's size checks keep
     * each index within the list.
     */
    private void setFirstView(List<Api25PointRanking.DataBean.MemberListBean> rankList){
        Api25PointRanking.DataBean.MemberListBean rankBean = rankList.get(0);
        headerHolder.firstName.setText(Utils.phoneNumSecret(rankBean.getMember_mobile()));
        // Only a non-empty avatar path is joined to the fixed base address and loaded; otherwise
        // the view keeps its current image.
        if (!TextUtils.isEmpty(rankBean.getMember_avatar())){
            headerHolder.firstAvatar.setImageURI("http://www.rewards.example/"+Uri.parse(rankBean.getMember_avatar()));
        }
        headerHolder.firstPoint.setText(rankBean.getTotal_points());
    }

    private void setSecondView(List<Api25PointRanking.DataBean.MemberListBean> rankList){
        Api25PointRanking.DataBean.MemberListBean rankBean = rankList.get(1);
        headerHolder.secondName.setText(Utils.phoneNumSecret(rankBean.getMember_mobile()));
        if (!TextUtils.isEmpty(rankBean.getMember_avatar())){
            headerHolder.secondAvatar.setImageURI(Uri.parse("http://www.rewards.example/"+rankBean.getMember_avatar()));
        }
        headerHolder.secondPoint.setText(rankBean.getTotal_points());
    }

    private void setThirdView(List<Api25PointRanking.DataBean.MemberListBean> rankList){
        Api25PointRanking.DataBean.MemberListBean rankBean = rankList.get(2);
        headerHolder.thirdName.setText(Utils.phoneNumSecret(rankBean.getMember_mobile()));
        if (!TextUtils.isEmpty(rankBean.getMember_avatar())){
            headerHolder.thirdAvatar.setImageURI(Uri.parse("http://www.rewards.example/"+rankBean.getMember_avatar()));
        }
        headerHolder.thirdPoint.setText(rankBean.getTotal_points());
    }

    static class ViewHolder {
        @Bind(R.id.first_avatar)
        SimpleDraweeView firstAvatar;
        @Bind(R.id.tv_first_name)
        TextView firstName;
        @Bind(R.id.tv_first_point)
        TextView firstPoint;
        @Bind(R.id.second_avatar)
        SimpleDraweeView secondAvatar;
        @Bind(R.id.tv_second_name)
        TextView secondName;
        @Bind(R.id.tv_second_point)
        TextView secondPoint;
        @Bind(R.id.third_avatar)
        SimpleDraweeView thirdAvatar;
        @Bind(R.id.tv_third_name)
        TextView thirdName;
        @Bind(R.id.tv_third_point)
        TextView thirdPoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
