/*
 * Binds the four views of a reward row into its holder by id and cast: the time, the reward title,
 * the reward content and the layout for the point reward type. Unbind nulls each of them, so the
 * holder no longer refers to the row's views.
 */
package com.bribezo.reward;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class RewardListAdapter$ViewHolder$$ViewBinder<T extends RewardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_content, "field 'tvTimeContent'");
    target.timeContent = finder.castView(view, R.id.tv_time_content, "field 'tvTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_reward_title_content, "field 'tvRewardTitleContent'");
    target.rewardTitleContent = finder.castView(view, R.id.tv_reward_title_content, "field 'tvRewardTitleContent'");
    view = finder.findRequiredView(source, R.id.tv_reward_content, "field 'tvRewardContent'");
    target.rewardContent = finder.castView(view, R.id.tv_reward_content, "field 'tvRewardContent'");
    // castView takes its target type from the holder's RelativeLayout field, so the view at this
    // id must be a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_reward_type_point, "field 'rlRewardTypePoint'");
    target.rewardTypePoint = finder.castView(view, R.id.rl_reward_type_point, "field 'rlRewardTypePoint'");
  }

  @Override public void unbind(T target) {
    target.timeContent = null;
    target.rewardTitleContent = null;
    target.rewardContent = null;
    target.rewardTypePoint = null;
  }
}
