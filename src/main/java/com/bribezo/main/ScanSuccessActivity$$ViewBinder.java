/*
 * Looks up the scan-success screen's required views, stores them in the activity's fields, and
 * sends taps on the back-home button and the personal-center text to one click handler. That
 * handler tells the two apart by view id. bind must run after the layout is set, because each
 * lookup requires the view to exist. unbind clears all three fields.
 */
package com.bribezo.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ScanSuccessActivity$$ViewBinder<T extends ScanSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onViewClicked'");
    target.btnBackHome = finder.castView(view, R.id.btn_back_home, "field 'btnBackHome'");
    // The debouncing listener ignores a tap that arrives before the previous click has finished
    // being handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_center, "field 'tvPersonalCenter' and method 'onViewClicked'");
    target.tvPersonalCenter = finder.castView(view, R.id.tv_personal_center, "field 'tvPersonalCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view only shows the points text and gets no click listener.
    target.tvPointContent = finder.castView(finder.findRequiredView(source, R.id.tv_point_content, "field 'tvPointContent'"), R.id.tv_point_content, "field 'tvPointContent'");
  }

  @Override public void unbind(T target) {
    target.btnBackHome = null;
    target.tvPersonalCenter = null;
    target.tvPointContent = null;
  }
}
