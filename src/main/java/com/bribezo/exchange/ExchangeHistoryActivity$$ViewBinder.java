/*
 * Binds ExchangeHistoryActivity's listView, swipeRefresh and emptyLayout to the views with the
 * listed ids, failing with the quoted field label if one is missing; unbind sets all three back to
 * null.
 */
package com.bribezo.exchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class ExchangeHistoryActivity$$ViewBinder<T extends ExchangeHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.<ListView>castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    // Cast to the app's SuperSwipeRefreshLayout, so the layout must use that class for
    // swipe_refresh.
    target.swipeRefresh = finder.<SuperSwipeRefreshLayout>castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_content_empty, "field 'llContentEmpty'");
    target.emptyLayout = finder.<LinearLayout>castView(view, R.id.ll_content_empty, "field 'llContentEmpty'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.swipeRefresh = null;
    target.emptyLayout = null;
  }
}
