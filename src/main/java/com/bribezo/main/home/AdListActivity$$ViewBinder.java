/*
 * Binds the ad list screen's single list view to the activity's listView field, and sets it back
 * to null on unbind. The lookup fails if the layout has no view with the listview id.
 */
package com.bribezo.main.home;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class AdListActivity$$ViewBinder<T extends AdListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
