/*
 * Wires FeedbackActivity's views to its fields and click handlers once its layout is set. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. The
 * delete icon, the upload area and the commit button all send clicks to the one onViewClicked,
 * which tells them apart by view id. unbind clears the same eight fields so the activity no longer
 * holds the views.
 */
package com.bribezo.main.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text only
    // appears in that error message, so a renamed layout id fails here at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.fl_plus, "field 'flPlus'");
    target.plusLayout = finder.castView(view, R.id.fl_plus, "field 'flPlus'");
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload'");
    target.uploadImage = finder.castView(view, R.id.iv_upload, "field 'ivUpload'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.deleteButton = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    // The debouncing listener drops a second click that arrives in the same frame, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'onViewClicked'");
    target.uploadButtonLayout = finder.castView(view, R.id.rl_upload, "field 'rlUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.commitButton = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.contentEdit = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.fl_upload, "field 'flUpload'");
    target.uploadLayout = finder.castView(view, R.id.fl_upload, "field 'flUpload'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.plusLayout = null;
    target.uploadImage = null;
    target.deleteButton = null;
    target.uploadButtonLayout = null;
    target.commitButton = null;
    target.contentEdit = null;
    target.uploadLayout = null;
    target.progressBar = null;
  }
}
