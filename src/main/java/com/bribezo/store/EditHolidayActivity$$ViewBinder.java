/*
 * Binds the views of EditHolidayActivity's layout to its fields and sends clicks on the start-date
 * row, the end-date row and the save button to the matching activity handlers. bind must run
 * before the activity reads any of these fields. unbind clears the same six fields.
 */
package com.bribezo.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class EditHolidayActivity$$ViewBinder<T extends EditHolidayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout. The
    // description string is used only in that failure message.
    view = finder.findRequiredView(source, R.id.et_title_content, "field 'etTitleContent'");
    target.titleEditText = finder.castView(view, R.id.et_title_content, "field 'etTitleContent'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.startTimeView = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // This view is both a bound field and a click target, so one lookup serves both purposes.
    view = finder.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onRlStartTimeClicked'");
    target.startTimeLayout = finder.castView(view, R.id.rl_start_time, "field 'rlStartTime'");
    // DebouncingOnClickListener passes one click on and ignores further clicks that arrive right
    // after it, so a fast double tap opens only one picker.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onRlStartTimeClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.endTimeView = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onRlEndTimeClicked'");
    target.endTimeLayout = finder.castView(view, R.id.rl_end_time, "field 'rlEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onRlEndTimeClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.saveButton = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onBtnSaveClicked();
        }
      });
  }

  /**
   * Nulling the fields means the activity no longer refers to the views through them.
   */
  @Override public void unbind(T target) {
    target.titleEditText = null;
    target.startTimeView = null;
    target.startTimeLayout = null;
    target.endTimeView = null;
    target.endTimeLayout = null;
    target.saveButton = null;
  }
}
