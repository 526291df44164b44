/*
 * Fills the six TextViews of a PointListAdapter.ViewHolder from a row view. bind finds each
 * required id in source, casts the view to the field's type and stores it. unbind sets all six
 * back to null. A row layout that lacks any of these ids makes bind fail rather than leave a field
 * null.
 */
package com.bribezo.point;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class PointListAdapter$ViewHolder$$ViewBinder<T extends PointListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'");
    target.timeTitle = finder.castView(view, R.id.tv_time_title, "field 'tvTimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_content, "field 'tvTimeContent'");
    target.timeContent = finder.castView(view, R.id.tv_time_content, "field 'tvTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_point_title, "field 'tvPointTitle'");
    target.pointTitle = finder.castView(view, R.id.tv_point_title, "field 'tvPointTitle'");
    view = finder.findRequiredView(source, R.id.tv_point_mark, "field 'tvPointMark'");
    target.pointMark = finder.castView(view, R.id.tv_point_mark, "field 'tvPointMark'");
    view = finder.findRequiredView(source, R.id.tv_point_content, "field 'tvPointContent'");
    target.pointContent = finder.castView(view, R.id.tv_point_content, "field 'tvPointContent'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    // The tv_point view goes to pointLabel, a field that getView never writes to.
    target.pointLabel = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
  }

  /**
   * Drops every reference taken in bind, so a holder that is kept after unbinding no longer points
   * at the row's views.
   */
  @Override public void unbind(T target) {
    target.timeTitle = null;
    target.timeContent = null;
    target.pointTitle = null;
    target.pointMark = null;
    target.pointContent = null;
    target.pointLabel = null;
  }
}
