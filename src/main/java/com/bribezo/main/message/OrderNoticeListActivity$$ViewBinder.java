/*
 * Connects OrderNoticeListActivity's list view and swipe-refresh layout to the views with ids
 * listview and swipe_refresh, and clears both fields on unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class OrderNoticeListActivity$$ViewBinder<T extends com.bribezo.main.message.OrderNoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, and castView
    // converts the view to each field's declared type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.swipeRefresh = null;
  }
}
