/*
 * Wires the daily sign-in screen by storing four views in the activity's fields: the month label,
 * the weekday header grid, the day grid and the sign button. Taps on the button go to the
 * no-argument onViewClicked. unbind clears all four fields.
 */
package com.bribezo.main.home;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class DailySignActivity$$ViewBinder<T extends DailySignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvYearMonth = finder.castView(finder.findRequiredView(source, R.id.tv_year_month, "field 'tvYearMonth'"), R.id.tv_year_month, "field 'tvYearMonth'");
    target.gvTitle = finder.castView(finder.findRequiredView(source, R.id.gv_title, "field 'gvTitle'"), R.id.gv_title, "field 'gvTitle'");
    target.gvDays = finder.castView(finder.findRequiredView(source, R.id.gv_days, "field 'gvDays'"), R.id.gv_days, "field 'gvDays'");
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvYearMonth = null;
    target.gvTitle = null;
    target.gvDays = null;
    target.btnSign = null;
  }
}
