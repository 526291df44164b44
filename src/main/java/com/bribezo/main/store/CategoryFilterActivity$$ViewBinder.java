/*
 * Connects CategoryFilterActivity's list and refresh-layout fields to their views by id, failing
 * when either view is absent, and clears both fields on unbind.
 */
package com.bribezo.main.store;

import butterknife.ButterKnife;

import com.bribezo.R;

public class CategoryFilterActivity$$ViewBinder<T extends CategoryFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.categoryListView = finder.castView(finder.findRequiredView(source, R.id.lv_category,
                "field 'lvCategory'"), R.id.lv_category, "field 'lvCategory'");
        target.swipeRefresh = finder.castView(finder.findRequiredView(source,
                R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be released; using them after unbind would fail.
        target.categoryListView = null;
        target.swipeRefresh = null;
    }
}
