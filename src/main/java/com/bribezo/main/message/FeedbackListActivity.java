/*
 * Lists the user's feedback entries in pages of ten and opens FeedbackDetailActivity for a tapped
 * row. onResume and pull-to-refresh load page 1, which replaces the list, while push-to-load-more
 * asks for the next page and appends it. requestPage is the counter these paths share. mList is
 * both what the adapter shows and what item clicks read, so it is only changed in place.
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
import com.bribezo.common.bean.Api26_01FeedbackList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class FeedbackListActivity extends BaseActivity {
	@Bind(R.id.listview)
	ListView listView;
	@Bind(R.id.swipe_refresh)
	SuperSwipeRefreshLayout swipeRefresh;
	private MessageAdapter adapter;
	private static final int PAGE_SIZE = 10;
	/**
	 * Last page asked for, starting at 1; load-more adds one, and a failed request sets it to one
	 * less than the page that failed.
	 */
	private int requestPage = 1;
	private List<Api26_01FeedbackList.DataBean.FeedbackListBean> mList;
	
	private void initView() {
		mList = new ArrayList<>();
		this.swipeRefresh.setDefaultCircleProgressColor(getResources().getColor(R.color.colorPrimary));
		View footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, swipeRefresh, false);
		this.swipeRefresh.setFooterView(footView);
		swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
			@Override
			public void onRefresh() {
				requestPage = 1;
				requestFeedbackList(requestPage);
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
				// The page advances before the request is sent, and the error path rolls it back.
				requestPage++;
				requestFeedbackList(requestPage);
			}
			
			@Override
			public void onPushDistance(int distance) {
			
			}
			
			@Override
			public void onPushEnable(boolean enable) {
			
			}
		});
		
		adapter = new MessageAdapter(this, mList, true);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Api26_01FeedbackList.DataBean.FeedbackListBean bean = mList.get(position);
				Intent intent = new Intent(FeedbackListActivity.this, FeedbackDetailActivity.class);
				// The bean goes as a Serializable extra under the "feedback" key, which
				// FeedbackDetailActivity reads back with getSerializableExtra.
				intent.putExtra("feedback", bean);
				startActivity(intent);
			}
		});
	}
	
	private void requestFeedbackList(final int page) {
		RetrofitProvider.getInstanceOnlyData().feedback_list(PAGE_SIZE, page)
				.compose(RetrofitProvider.<Api26_01FeedbackList.DataBean>applyScheduler())
				.subscribe(new Action1<Api26_01FeedbackList.DataBean>() {
					@Override
					public void call(Api26_01FeedbackList.DataBean dataBean) {
						// Page 1 replaces the list so that refreshes and resumes don't duplicate
						// rows; later pages append after what is already shown.
						if(page==1){
							mList.clear();
						}
						mList.addAll(dataBean.getFeedback_list());
						adapter.notifyDataSetChanged();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						processThrowable(throwable);
						// Rolling back to page - 1 lets the next load-more ask for the failed page
						// again: a failed page 3 leaves 2, so the next push requests 3, and a
						// failed page 1 leaves 0, so load-more then asks for page 1.
						requestPage = page - 1;
						// Both spinners are stopped here as well, because RxJava does not run the
						// completion action after an error.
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
		resetTitle(true, getString(R.string.message_3), false, "");
		initView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Page 1 reloads on every resume, including the first after onCreate, and load-more goes
		// on from it.
		requestPage = 1;
		requestFeedbackList(1);
	}
}
