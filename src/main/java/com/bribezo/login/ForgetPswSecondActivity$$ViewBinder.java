/*
 * Binds the new-password screen's views into the activity and sends clicks on back, next and
 * go-to-login to onViewClicked through debouncing listeners. The two password fields get no
 * listener. Every lookup uses findRequiredView, so a layout missing any of these ids fails at bind
 * time instead of leaving a null field. unbind clears all five fields.
 */
package com.bribezo.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ForgetPswSecondActivity$$ViewBinder<T extends ForgetPswSecondActivity> implements ViewBinder<T> {
  /**
   * target is final because the anonymous listeners capture it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_ensure, "field 'etPasswordEnsure'");
    target.etPasswordEnsure = finder.castView(view, R.id.et_password_ensure, "field 'etPasswordEnsure'");
    // The quoted description appears only in error messages; the value is stored in nextButton.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.nextButton = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_go_login, "field 'llGoLogin' and method 'onViewClicked'");
    target.llGoLogin = finder.castView(view, R.id.ll_go_login, "field 'llGoLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must null exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.etPassword = null;
    target.etPasswordEnsure = null;
    target.nextButton = null;
    target.llGoLogin = null;
  }
}
