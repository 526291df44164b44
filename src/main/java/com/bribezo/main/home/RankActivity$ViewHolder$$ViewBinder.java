/*
 * Fills the nine fields of the rank screen's header holder from views found by id in the inflated
 * header, and clears them again on unbind. There is an avatar, a name and a points view for each
 * of the first, second and third places.
 */
package com.bribezo.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

public class RankActivity$ViewHolder$$ViewBinder<T extends RankActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails, with a message naming the quoted field, if the header layout lacks that id.
   * castView then hands the view back as the field's declared type, so the holder's fields need no
   * casts of their own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.second_avatar, "field 'secondAvatar'");
    target.secondAvatar = finder.castView(view, R.id.second_avatar, "field 'secondAvatar'");
    view = finder.findRequiredView(source, R.id.tv_second_name, "field 'tvSecondName'");
    target.secondName = finder.castView(view, R.id.tv_second_name, "field 'tvSecondName'");
    view = finder.findRequiredView(source, R.id.tv_second_point, "field 'tvSecondPoint'");
    target.secondPoint = finder.castView(view, R.id.tv_second_point, "field 'tvSecondPoint'");
    view = finder.findRequiredView(source, R.id.first_avatar, "field 'firstAvatar'");
    target.firstAvatar = finder.castView(view, R.id.first_avatar, "field 'firstAvatar'");
    view = finder.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'");
    target.firstName = finder.castView(view, R.id.tv_first_name, "field 'tvFirstName'");
    view = finder.findRequiredView(source, R.id.tv_first_point, "field 'tvFirstPoint'");
    target.firstPoint = finder.castView(view, R.id.tv_first_point, "field 'tvFirstPoint'");
    view = finder.findRequiredView(source, R.id.third_avatar, "field 'thirdAvatar'");
    target.thirdAvatar = finder.castView(view, R.id.third_avatar, "field 'thirdAvatar'");
    view = finder.findRequiredView(source, R.id.tv_third_name, "field 'tvThirdName'");
    target.thirdName = finder.castView(view, R.id.tv_third_name, "field 'tvThirdName'");
    view = finder.findRequiredView(source, R.id.tv_third_point, "field 'tvThirdPoint'");
    target.thirdPoint = finder.castView(view, R.id.tv_third_point, "field 'tvThirdPoint'");
  }

  /**
   * Setting all nine fields to null drops the holder's references to the header views once the
   * screen no longer needs them.
   */
  @Override public void unbind(T target) {
    target.secondAvatar = null;
    target.secondName = null;
    target.secondPoint = null;
    target.firstAvatar = null;
    target.firstName = null;
    target.firstPoint = null;
    target.thirdAvatar = null;
    target.thirdName = null;
    target.thirdPoint = null;
  }
}
