/*
 * Connects NoticeDetailActivity's web view and progress bar to the views with ids webview and
 * progressBar, and clears both fields on unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bribezo.R;

public class NoticeDetailActivity$$ViewBinder<T extends com.bribezo.main.message.NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with the quoted description; castView then
    // converts it to the field's type.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webView = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
  }
}
