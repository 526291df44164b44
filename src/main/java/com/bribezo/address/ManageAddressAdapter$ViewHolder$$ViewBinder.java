/*
 * Fills a ManageAddressAdapter.ViewHolder's fields from one row view. bind finds each required id,
 * fails when a view is missing, and casts it into its field; unbind sets every field back to null.
 * No listeners are attached here, because the adapter wires row clicks in getView.
 */
package com.bribezo.address;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class ManageAddressAdapter$ViewHolder$$ViewBinder<T extends ManageAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.nameText = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.phoneText = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.addressText = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // toggle_default must be present in the row layout and be a ToggleButton, or the cast into the
    // field fails.
    view = finder.findRequiredView(source, R.id.toggle_default, "field 'toggleDefault'");
    target.toggleDefault = finder.castView(view, R.id.toggle_default, "field 'toggleDefault'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.editLayout = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.deleteLayout = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    // The set-default icon, text and container are bound separately: the adapter changes the icon
    // and text per row and listens on the container.
    view = finder.findRequiredView(source, R.id.iv_set_default, "field 'ivSetDefault'");
    target.setDefaultIcon = finder.castView(view, R.id.iv_set_default, "field 'ivSetDefault'");
    view = finder.findRequiredView(source, R.id.tv_set_default, "field 'tvSetDefault'");
    target.setDefaultText = finder.castView(view, R.id.tv_set_default, "field 'tvSetDefault'");
    view = finder.findRequiredView(source, R.id.ll_set_default, "field 'llSetDefault'");
    target.setDefaultLayout = finder.castView(view, R.id.ll_set_default, "field 'llSetDefault'");
  }

  @Override public void unbind(T target) {
    target.nameText = null;
    target.phoneText = null;
    target.addressText = null;
    target.toggleDefault = null;
    target.editLayout = null;
    target.deleteLayout = null;
    target.setDefaultIcon = null;
    target.setDefaultText = null;
    target.setDefaultLayout = null;
  }
}
