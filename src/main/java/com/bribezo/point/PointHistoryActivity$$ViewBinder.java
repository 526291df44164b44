/*
 * Binds PointHistoryActivity's tab strip and pager. bind looks up each required view by id in
 * source, casts it and stores it on the target; unbind clears both fields.
 */
package com.bribezo.point;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class PointHistoryActivity$$ViewBinder<T extends PointHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so the layout must contain both views.
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
