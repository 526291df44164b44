/*
 * Shows the user's win history in a list. On creation the activity inflates its layout, binds the
 * list view, sets the title, attaches an adapter over an initially empty list and fetches the win
 * list once. Results arrive through the RetrofitProvider scheduler and are appended to the shared
 * list that the adapter displays, so initView must run before the request.
 */
package com.bribezo.reward;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api27_03WinList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RewardHistoryActivity extends BaseActivity {
    @Bind(R.id.listview)
    ListView listView;
    private int requestPage = 1;
    private static final int PAGE_SIZE = 10;
    private List<Api27_03WinList.DataBean.WinListBean> mList;
    private RewardListAdapter mAdapter;


    /**
     * The adapter is given mList itself, so later addAll calls on this list appear after
     * notifyDataSetChanged without recreating the adapter.
     */
    private void initView() {
        mList = new ArrayList<>();
        mAdapter = new RewardListAdapter(this,mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_history);
        // Binding must come before initView, which dereferences listView.
        ButterKnife.bind(this);
        resetTitle(true,getString(R.string.reward_history),false,"");
        initView();
        requestRewardList();
    }

    private void requestRewardList() {
        RetrofitProvider.getInstanceOnlyData().win_list()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api27_03WinList.DataBean>() {
                    @Override
                    public void call(Api27_03WinList.DataBean dataBean) {
                        List<Api27_03WinList.DataBean.WinListBean> winList = dataBean.getWin_list();
                        // A null or empty list only shows a toast and leaves the displayed list as
                        // it is.
                        if (winList == null || winList.size() == 0){
                            ToastShowUtils.showMsg("暂无中奖记录");
                        } else {
                            mList.addAll(winList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }
}
