/*
 * Binds PointListFragment's list, pull-to-refresh container, empty-state layout and progress bar
 * from the fragment's root view, failing in findRequiredView if any id is absent. unbind nulls all
 * four. The fragment triggers that from onDestroyView, so it stops referencing the destroyed
 * views.
 */
package com.bribezo.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class PointListFragment$$ViewBinder<T extends PointListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_content_empty, "field 'llContentEmpty'");
    target.contentEmptyLayout = finder.castView(view, R.id.ll_content_empty, "field 'llContentEmpty'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Each field that bind set is cleared here, in the same order.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.swipeRefresh = null;
    target.contentEmptyLayout = null;
    target.progressBar = null;
  }
}
