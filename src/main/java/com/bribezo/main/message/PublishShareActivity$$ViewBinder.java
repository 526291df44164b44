/*
 * Connects PublishShareActivity's view fields to the views of its layout and sends taps on three
 * views to its onViewClicked method. bind looks up each view by resource id, casts it to the
 * field's type and stores it on the target, and unbind clears those same fields afterwards. The
 * quoted field and method names only feed the error raised when a lookup or cast fails.
 */
package com.bribezo.main.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class PublishShareActivity$$ViewBinder<T extends PublishShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_share_title_content, "field 'etShareTitleContent'");
    target.etShareTitleContent = finder.castView(view, R.id.et_share_title_content, "field 'etShareTitleContent'");
    view = finder.findRequiredView(source, R.id.et_share_content, "field 'etShareContent'");
    target.etShareContent = finder.castView(view, R.id.et_share_content, "field 'etShareContent'");
    view = finder.findRequiredView(source, R.id.tv_plus, "field 'tvPlus'");
    // The tv_plus view is stored in the ivPlus field, while the error text still reads tvPlus.
    target.ivPlus = finder.castView(view, R.id.tv_plus, "field 'tvPlus'");
    view = finder.findRequiredView(source, R.id.fl_plus, "field 'flPlus'");
    target.flPlus = finder.castView(view, R.id.fl_plus, "field 'flPlus'");
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload'");
    target.ivUpload = finder.castView(view, R.id.iv_upload, "field 'ivUpload'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    // The debouncing listener drops a tap that arrives before the previous one has been passed on,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_upload, "field 'flUpload'");
    target.flUpload = finder.castView(view, R.id.fl_upload, "field 'flUpload'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    // rl_upload and btn_commit get only a click listener and no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_upload, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etShareTitleContent = null;
    target.etShareContent = null;
    target.ivPlus = null;
    target.flPlus = null;
    target.ivUpload = null;
    target.ivDelete = null;
    target.flUpload = null;
    target.progressBar = null;
  }
}
