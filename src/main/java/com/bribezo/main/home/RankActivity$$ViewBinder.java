/*
 * Attaches the rank screen's list view and swipe-refresh layout to its fields. bind looks up each
 * view by id in the source, requires it to exist and casts it to the field's type; unbind sets
 * both fields back to null.
 */
package com.bribezo.main.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class RankActivity$$ViewBinder<T extends RankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
