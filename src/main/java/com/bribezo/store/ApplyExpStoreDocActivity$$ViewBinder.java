/*
 * Binds the web view, agreement checkbox and submit button from the layout, failing if any is
 * absent, and forwards debounced submit clicks to onViewClicked. Unbind nulls all three references
 * so the activity keeps no view after teardown.
 */
package com.bribezo.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ApplyExpStoreDocActivity$$ViewBinder<T extends ApplyExpStoreDocActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webView = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.cb_agree_doc, "field 'cbAgreeDoc'");
    target.cbAgreeDoc = finder.castView(view, R.id.cb_agree_doc, "field 'cbAgreeDoc'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // Clicks arriving before the debounce resets are dropped, so one quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.cbAgreeDoc = null;
    target.btnSubmit = null;
  }
}
