/*
 * Wires the success screen's back-home button and exchange-history text. Each view is looked up by
 * id, stored in the activity's field and given a click listener. Both listeners forward to the
 * same onViewClicked method, which tells the views apart by their id. Unbind drops both stored
 * references.
 */
package com.bribezo.main.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class DealSuccessActivity$$ViewBinder<T extends DealSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onViewClicked'");
    target.backHomeButton = finder.castView(view, R.id.btn_back_home, "field 'btnBackHome'");
    // The ButterKnife debouncing listener ignores repeated taps that arrive in quick succession,
    // so one tap starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_exchange_history, "field 'tvMyExchangeHistory' and method 'onViewClicked'");
    target.exchangeHistoryText = finder.castView(view, R.id.tv_my_exchange_history, "field 'tvMyExchangeHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.backHomeButton = null;
    target.exchangeHistoryText = null;
  }
}
