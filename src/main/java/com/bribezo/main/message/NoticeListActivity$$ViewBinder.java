/*
 * Connects NoticeListActivity's list view to the view with id listview, failing with the quoted
 * description if it is absent or of another type, and clears the field on unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class NoticeListActivity$$ViewBinder<T extends com.bribezo.main.message.NoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
