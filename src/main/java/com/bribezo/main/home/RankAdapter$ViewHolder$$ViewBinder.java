/*
 * Attaches the four views of a ranking row (avatar, nickname, points and rank number) to the row
 * holder's fields by id. Each view must exist in the row layout. unbind sets all four fields back
 * to null.
 */
package com.bribezo.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.CircleImageView;

public class RankAdapter$ViewHolder$$ViewBinder<T extends RankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.nick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_point_content, "field 'tvPointContent'");
    target.pointContent = finder.castView(view, R.id.tv_point_content, "field 'tvPointContent'");
    view = finder.findRequiredView(source, R.id.tv_rank_num, "field 'tvRankNum'");
    target.rankNum = finder.castView(view, R.id.tv_rank_num, "field 'tvRankNum'");
  }

  /**
   * Clearing the fields leaves the holder without references to the row's views.
   */
  @Override public void unbind(T target) {
    target.userAvatar = null;
    target.nick = null;
    target.pointContent = null;
    target.rankNum = null;
  }
}
