/*
 * Binds the withdrawal failure screen for ButterKnife: it finds the retry button, the back-home
 * label and the reason text, and stores each in its field. Debounced clicks on the first two go to
 * the shared onViewClicked, which tells them apart by view id. A missing id stops binding with an
 * error that quotes the description. unbind nulls all three fields and leaves the click listeners
 * on the views.
 */
package com.bribezo.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class WithdrawFailActivity$$ViewBinder<T extends WithdrawFailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = finder.castView(view, R.id.btn_retry, "field 'btnRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = finder.castView(view, R.id.tv_back_home, "field 'tvBackHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_failed_reason, "field 'tvFailedReason'");
    target.tvFailedReason = finder.castView(view, R.id.tv_failed_reason, "field 'tvFailedReason'");
  }

  @Override public void unbind(T target) {
    target.btnRetry = null;
    target.tvBackHome = null;
    target.tvFailedReason = null;
  }
}
