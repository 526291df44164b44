/*
 * Binds the withdraw-history screen's views into the activity's fields through ButterKnife's
 * Finder, hooks the withdraw button's click to onViewClicked, and clears the same fields again in
 * unbind. bind has to run after the activity's layout is set, because each lookup is required and
 * fails when its view is absent.
 */
package com.bribezo.withdraw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class WithdrawHistoryActivity$$ViewBinder<T extends com.bribezo.withdraw.WithdrawHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_no_history, "field 'llNoHistory'");
    target.noHistoryLayout = finder.castView(view, R.id.ll_no_history, "field 'llNoHistory'");
    // The description names both the field and the click method because this one view fills
    // withdrawButton and also gets the listener below.
    view = finder.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.withdrawButton = finder.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'");
    // The debouncing listener ignores further taps that arrive before the current one has been
    // handled, so a quick double tap opens the apply screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls the same five fields bind filled; the click listener stays on the view itself.
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.noHistoryLayout = null;
    target.withdrawButton = null;
    target.progressBar = null;
  }
}
