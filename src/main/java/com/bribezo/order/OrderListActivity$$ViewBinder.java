/*
 * Assigns OrderListActivity's list view and swipe-refresh layout from the inflated layout when
 * ButterKnife.bind runs. It throws if either id is missing or of the wrong type, and it clears
 * both fields on unbind.
 */
package com.bribezo.order;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listView = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.swipeRefresh = null;
    }
}
