/*
 * Binds SelectAddressActivity's list view and progress bar by resource id, failing in bind if
 * either id is missing, and clears both fields in unbind. No click listeners are set here; the
 * activity attaches its own item listener.
 */
package com.bribezo.address;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bribezo.R;

public class SelectAddressActivity$$ViewBinder<T extends com.bribezo.address.SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listView =
                finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar =
                finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.progressBar = null;
    }

}
