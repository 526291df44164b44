/*
 * Binds the phone-number page's views into the activity's fields, wires two click handlers, and
 * clears those fields again on unbind. bind looks up each required view by resource id, casts it
 * to the field's type and stores it on the target. The send-code view calls the no-argument
 * onViewClicked, while the save button calls the overload that takes the clicked view. unbind
 * nulls the same nine fields, so the target must not use them after unbinding.
 */
package com.bribezo.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class ModifyPhoneNumberActivity$$ViewBinder<T extends com.bribezo.personal.ModifyPhoneNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.iv_title_back, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack'");
    target.rlTitleBack = finder.castView(view, R.id.rl_title_back, "field 'rlTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'");
    target.tvTitleCenter = finder.castView(view, R.id.tv_title_center, "field 'tvTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The layout id content fills phoneEditText even though the description string says etContent;
    // ButterKnife uses that string only in the message when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.content, "field 'etContent'");
    target.phoneEditText = finder.castView(view, R.id.content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.code_content, "field 'etCodeContent'");
    target.codeEditText = finder.castView(view, R.id.code_content, "field 'etCodeContent'");
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    // The debouncing listener suppresses rapid repeated clicks, so a double tap sends the code
    // request only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.saveButton = finder.castView(view, R.id.save, "field 'save'");
    // Save goes to the one-argument overload, which checks btnIsEnabled before building the
    // request.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set, releasing the views with the layout.
   */
  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.rlTitleBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.phoneEditText = null;
    target.codeEditText = null;
    target.tvSendCode = null;
    target.tvTips = null;
    target.saveButton = null;
  }
}
