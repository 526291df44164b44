/*
 * Binds the activity's list view from the layout by id when ButterKnife.bind runs, failing if the
 * view is missing, and clears that reference on unbind.
 */
package com.bribezo.reward;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class RewardHistoryActivity$$ViewBinder<T extends RewardHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
