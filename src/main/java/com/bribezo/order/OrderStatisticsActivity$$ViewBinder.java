/*
 * Connects an OrderStatisticsActivity's fields to the views in its layout and lets go of them
 * again. bind finds each view by resource id, casts it to the field's type and stores it on the
 * target. unbind sets the same four fields back to null.
 */
package com.bribezo.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class OrderStatisticsActivity$$ViewBinder<T extends OrderStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so all four ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_total_count_content, "field 'tvTotalCountContent'");
    target.totalCountView = finder.castView(view, R.id.tv_total_count_content, "field 'tvTotalCountContent'");
    view = finder.findRequiredView(source, R.id.tv_today_count_content, "field 'tvTodayCountContent'");
    target.todayCountView = finder.castView(view, R.id.tv_today_count_content, "field 'tvTodayCountContent'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.orderListView = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * After this, any code in the activity that reads these fields sees null.
   */
  @Override public void unbind(T target) {
    target.totalCountView = null;
    target.todayCountView = null;
    target.orderListView = null;
    target.swipeRefreshLayout = null;
  }
}
