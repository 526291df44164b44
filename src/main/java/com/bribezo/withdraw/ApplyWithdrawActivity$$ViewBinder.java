/*
 * Binds the withdrawal form for ButterKnife: it finds the points input, the service-phone label
 * and the submit button, and stores each in its field. Debounced clicks on the label go to
 * callService, and clicks on the button go to onViewClicked. Each lookup fails with the quoted
 * description if its id is missing. unbind clears the three fields but leaves the listeners on the
 * views.
 */
package com.bribezo.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ApplyWithdrawActivity$$ViewBinder<T extends ApplyWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_point_content, "field 'etPointContent'");
    target.etPointContent = finder.castView(view, R.id.et_point_content, "field 'etPointContent'");
    view = finder.findRequiredView(source, R.id.tip_tel, "field 'tipTel' and method 'callService'");
    target.tipTel = finder.castView(view, R.id.tip_tel, "field 'tipTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.callService();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = finder.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPointContent = null;
    target.tipTel = null;
    target.btnWithdraw = null;
  }
}
