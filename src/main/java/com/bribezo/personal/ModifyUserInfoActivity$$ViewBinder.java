/*
 * Wires ModifyUserInfoActivity's views: it finds the text field and the save button by id, stores
 * them in the activity's fields, and sends debounced clicks on the button to onViewClicked. unbind
 * clears both fields.
 */
package com.bribezo.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class ModifyUserInfoActivity$$ViewBinder<T extends ModifyUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats a missing view as an error, so the layout must contain this id.
    view = finder.findRequiredView(source, R.id.content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.etContent = null;
    target.btnSave = null;
  }
}
