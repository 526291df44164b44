/*
 * Looks up the views of the phone-verification screen, stores them in the activity's fields and
 * sends clicks on back, send-code, next and go-to-login to onViewClicked. Each listener is a
 * DebouncingOnClickListener, so a rapid second tap is ignored. The one local view variable is
 * reused for each lookup, so its listener is set before the next lookup replaces it. The phone and
 * code fields get no listener, and unbind clears all six fields.
 */
package com.bribezo.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ForgetPswFirstActivity$$ViewBinder<T extends ForgetPswFirstActivity> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.veri_code, "field 'veriCode'");
    target.veriCode = finder.castView(view, R.id.veri_code, "field 'veriCode'");
    view = finder.findRequiredView(source, R.id.send_veri_code, "field 'sendVeriCode' and method 'onViewClicked'");
    target.sendVeriCode = finder.castView(view, R.id.send_veri_code, "field 'sendVeriCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The quoted description appears only in error messages; the value is stored in
    // registerButton.
    view = finder.findRequiredView(source, R.id.register, "field 'nextStep' and method 'onViewClicked'");
    target.registerButton = finder.castView(view, R.id.register, "field 'nextStep'");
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
    // findRequiredView makes a missing id fail here at bind time instead of leaving etPhone null.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
  }

  @Override public void unbind(T target) {
    target.llBack = null;
    target.veriCode = null;
    target.sendVeriCode = null;
    target.registerButton = null;
    target.llGoLogin = null;
    target.etPhone = null;
  }
}
