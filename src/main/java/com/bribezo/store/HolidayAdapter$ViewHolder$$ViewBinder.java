/*
 * Binds one holiday row's start and end time labels, its title and its edit and delete icons into
 * a HolidayAdapter.ViewHolder. The views are looked up in the inflated row passed as source. No
 * click handlers are set here; HolidayAdapter attaches them.
 */
package com.bribezo.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class HolidayAdapter$ViewHolder$$ViewBinder<T extends HolidayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.startTimeView = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.endTimeView = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    // The description strings appear only in failure messages, so they need not match the Java
    // field names.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.titleView = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.editIcon = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.deleteIcon = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  /**
   * Clears all five view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.startTimeView = null;
    target.endTimeView = null;
    target.titleView = null;
    target.editIcon = null;
    target.deleteIcon = null;
  }
}
