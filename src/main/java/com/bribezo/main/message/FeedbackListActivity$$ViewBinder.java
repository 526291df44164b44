/*
 * Binds FeedbackListActivity's list view and swipe-refresh layout by ID, failing if either ID is
 * missing, and clears both fields on unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class FeedbackListActivity$$ViewBinder<T extends FeedbackListActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source){
    View view;
    view = finder.findRequiredView(source,R.id.listview,"field 'listview'");
    target.listView = finder.castView(view,R.id.listview,"field 'listview'");
    view = finder.findRequiredView(source,R.id.swipe_refresh,"field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view,R.id.swipe_refresh,"field 'swipeRefresh'");
  }
  
  @Override
  public void unbind(T target){
    // Clearing both fields leaves the activity without view references until the next bind.
    target.listView = null;
    target.swipeRefresh = null;
  }
  
}
