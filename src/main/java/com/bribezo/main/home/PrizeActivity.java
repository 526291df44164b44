/*
 * Runs a prize wheel and shows a list of winners. Tapping the centre calls participate, whose
 * reply names an award; that name picks an angle range, and animate spins the wheel image five
 * full turns plus a random angle inside that range. When the spin ends, requestPrizeResult reloads
 * the winners into mList, the same list the adapter was given in onCreate; it also runs once at
 * start-up. Failed requests go to processThrowable.
 */
package com.bribezo.main.home;

import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api27_02Participate;
import com.bribezo.common.bean.Api27_03WinList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import rx.functions.Action1;

public class PrizeActivity extends BaseActivity {
	@Bind(R.id.lv_prize) ListView prizeList;
	@Bind(R.id.no_prize) Button noPrizeButton;
	@Bind(R.id.first_prize) Button firstPrizeButton;
	@Bind(R.id.second_prize) Button secondPrizeButton;
	@Bind(R.id.third_prize) Button thirdPrizeButton;
	@Bind(R.id.forth_prize) Button fourthPrizeButton;
	@Bind(R.id.fifth_prize) Button fifthPrizeButton;
	@Bind(R.id.super_prize) Button superPrizeButton;
	/**
	 * Handed to the adapter in onCreate and then filled in place, never reassigned, so the adapter
	 * keeps seeing each update.
	 */
	private List<Api27_03WinList.DataBean.WinListBean> mList;
	@Bind(R.id.rl_title_back) RelativeLayout rlTitleBack;
	@Bind(R.id.iv_rotate) ImageView rotateImage;
	@Bind(R.id.iv_prize_bg) SimpleDraweeView prizeBackground;
	PrizeHistoryAdapter adapter;
	/**
	 * Most ranges trim gapAngle off both ends of a 45-degree sector. For example, second prize is
	 * 45+10=55 to 90-10=80 and thanks is 10 to 35. First prize spans 325 to 350, and fourth spans
	 * 280 to 305. Each range needs its start below its end or nextInt throws, which for trimmed
	 * sectors means 2 * gapAngle < sectorAngle.
	 */
	int sectorAngle = 45;
	int gapAngle = 10;
	int[] firstPrizeRange = new int[]{360 - sectorAngle + gapAngle, 360 - gapAngle};
	int[] secondPrizeRange = new int[]{sectorAngle + gapAngle, 2 * sectorAngle - gapAngle};
	int[] thirdPrizeRange = new int[]{2 * sectorAngle + gapAngle, 3 * sectorAngle - gapAngle};
	int[] fourthPrizeRange = new int[]{6 * sectorAngle + gapAngle, 7 * sectorAngle - gapAngle};
	int[] fifthPrizeRange = new int[]{3 * sectorAngle + gapAngle, 4 * sectorAngle - gapAngle};
	int[] specialPrizeRange = new int[]{5 * sectorAngle + gapAngle, 6 * sectorAngle - gapAngle};
	int[] thanksRange = new int[]{gapAngle, sectorAngle - gapAngle};

	private void animate(int[] range) {
		// nextInt excludes the upper bound, so for secondPrizeRange the angle is 55 to 79.
		int angle = ThreadLocalRandom.current().nextInt(range[0], range[1]);
		// The end angle is 1800 plus angle: with angle 60 the wheel turns 1860 degrees and stops
		// 60 degrees past its start, since every spin begins again from 0.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 5 + angle,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		rotateAnimation.setDuration(3000);
		rotateAnimation.setRepeatCount(0);
		// Fill-after keeps the wheel at its final angle instead of snapping back when the
		// animation ends.
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The winners list refresh waits until the wheel has stopped.
				requestPrizeResult();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		rotateImage.startAnimation(rotateAnimation);
	}

	/**
	 * One three-second full turn from 0 that ends where it started, with no end listener.
	 */
	private void animateReset() {
		RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		rotateAnimation.setDuration(3000);
		rotateAnimation.setRepeatCount(0);
		rotateAnimation.setFillAfter(true);
		rotateImage.startAnimation(rotateAnimation);
	}

	private void participate() {
		RetrofitProvider.getInstance()
				.participate()
				.compose(RetrofitProvider.<Api27_02Participate>applyScheduler())
				.subscribe(new Action1<Api27_02Participate>() {
					@Override
					public void call(Api27_02Participate bean) {
						// A code other than 200 shows the server message and does not spin.
						if (bean.getCode() != 200) {
							ToastShowUtils.showMsg(bean.getMsg());
							return;
						}
						switch (bean.getData().getAwards_name()) {
							case "一等奖":
								animate(firstPrizeRange);
								break;
							case "二等奖":
								animate(secondPrizeRange);
								break;
							case "三等奖":
								animate(thirdPrizeRange);
								break;
							case "四等奖":
								animate(fourthPrizeRange);
								break;
							case "五等奖":
								animate(fifthPrizeRange);
								break;
							case "特等奖":
								animate(specialPrizeRange);
								break;
							case "谢谢参与":
								animate(thanksRange);
								break;
							// Award names not listed above also land on the thanks range.
							default:
								animate(thanksRange);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						processThrowable(throwable);
					}
				});
	}

	private void requestPrizeResult() {
		RetrofitProvider.getInstanceOnlyData()
				.win_list()
				.compose(RetrofitProvider.<Api27_03WinList.DataBean>applyScheduler())
				.subscribe(new Action1<Api27_03WinList.DataBean>() {
					@Override
					public void call(Api27_03WinList.DataBean bean) {
						// Clearing then adding keeps the adapter's list object and replaces its
						// contents with the latest winners.
						mList.clear();
						mList.addAll(bean.getWin_list());
						adapter.notifyDataSetChanged();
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
		setContentView(R.layout.activity_prize);
		ButterKnife.bind(this);
		// The list and adapter are set up after binding and before the first request, whose
		// callback writes into mList.
		mList = new ArrayList<>();
		adapter = new PrizeHistoryAdapter(this, mList);
		prizeList.setAdapter(adapter);
		requestPrizeResult();
	}

	@OnClick(R.id.rl_title_back)
	public void onBackClicked() {
		finish();
	}

	@OnClick(R.id.iv_rotate)
	public void onCenterViewClicked() {
		participate();
	}

}
