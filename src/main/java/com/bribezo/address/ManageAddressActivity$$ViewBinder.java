/*
 * Connects ManageAddressActivity's list view, add button and progress bar to its fields, failing
 * when any is missing, and clears them again on unbind.
 */
package com.bribezo.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ManageAddressActivity$$ViewBinder<T extends ManageAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddressButton = finder.castView(view, R.id.add_address, "field 'addAddress'");
    // Taps on the add button go through a debouncing listener to onViewClicked, which here takes
    // no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.addAddressButton = null;
    target.progressBar = null;
  }
}
