/*
 * Shows one feedback entry, passed in through the launching intent's "feedback" extra. onCreate
 * binds the views, sets the title and reads that serialized list bean. It then fires a request for
 * the same entry's details and fills the screen from the bean. The request's result is only
 * logged, so what is shown comes from the bean the list already had.
 */
package com.bribezo.main.message;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api26_01FeedbackList;
import com.bribezo.common.bean.Api26_02FeedbackInfo;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Utils;

import java.util.Date;

import rx.functions.Action1;

public class FeedbackDetailActivity extends BaseActivity {
	@Bind(R.id.tv_message_title)
	TextView messageTitle;
	@Bind(R.id.tv_time)
	TextView time;
	@Bind(R.id.tv_content)
	TextView content;
	@Bind(R.id.iv_image)
	ImageView image;
	@Bind(R.id.tv_answer_state)
	TextView answerState;
	@Bind(R.id.tv_answer_content)
	TextView answerContent;
	
	private void initView(Api26_01FeedbackList.DataBean.FeedbackListBean bean) {
		messageTitle.setText("反馈编号：" + bean.getFeedback_id());
		// create_time is treated as whole seconds held in a string and multiplied by 1000 to get
		// Date's milliseconds, so "1500000000" becomes 1500000000000 ms before it is formatted to
		// the minute.
		time.setText(Utils.date2String(new Date(Long.valueOf(bean.getCreate_time()) * 1000L),
				"yyyy-MM-dd HH:mm"));
		content.setText(bean.getFeedback_content());
		// An empty or null image path hides the image view; otherwise the path is appended to a
		// fixed base URL and loaded by Glide.
		if (TextUtils.isEmpty(bean.getFeedback_img())) {
			image.setVisibility(View.GONE);
		} else {
			image.setVisibility(View.VISIBLE);
			Glide.with(this)
					.load(Uri.parse("http://www.shop.example/") + bean.getFeedback_img())
					.into(image);
		}
		//反馈状态 0：未回复
		if (bean.getFeedback_state().equals("0")) {
			answerState.setText("未回复");
		} else {
			answerState.setText("已回复");
			answerContent.setText(bean.getReply_content());
		}
	}
	
	private void requestFeedbackInfo(String id) {
		RetrofitProvider.getInstanceOnlyData().feedback_info(id)
				.compose(RetrofitProvider.<Api26_02FeedbackInfo.DataBean>applyScheduler())
				.subscribe(new Action1<Api26_02FeedbackInfo.DataBean>() {
					@Override
					public void call(Api26_02FeedbackInfo.DataBean dataBean) {
						Log.i("FeedbackDetailActivity", "request feedback info");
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
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_detail);
		ButterKnife.bind(this);
		resetTitle(true, getString(R.string.message_detail), false, "");
		Api26_01FeedbackList.DataBean.FeedbackListBean bean = (Api26_01FeedbackList.DataBean.FeedbackListBean)
				getIntent().getSerializableExtra("feedback");
		requestFeedbackInfo(bean.getFeedback_id());
		initView(bean);
	}
}
