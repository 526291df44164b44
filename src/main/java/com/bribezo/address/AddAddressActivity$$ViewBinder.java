/*
 * Connects AddAddressActivity's annotated fields to views found in the given source and routes
 * clicks to its onViewClicked. bind looks up each id and fails when a required view is missing. It
 * casts each view into the matching field and attaches debouncing click listeners to the province
 * row and the phone row. unbind sets the fields back to null so the activity no longer holds the
 * views.
 */
package com.bribezo.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.nameEdit = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.phoneEdit = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.province_content, "field 'provinceContent'");
    target.provinceContent = finder.castView(view, R.id.province_content, "field 'provinceContent'");
    // The province row is both stored in a field and wired to onViewClicked, so one lookup serves
    // both and the listener is set on that same view.
    view = finder.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
    target.provinceLayout = finder.castView(view, R.id.rl_province, "field 'rlProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_postnum, "field 'etPostnum'");
    target.postnumText = finder.castView(view, R.id.et_postnum, "field 'etPostnum'");
    view = finder.findRequiredView(source, R.id.rl_street, "field 'rlStreet'");
    target.streetLayout = finder.castView(view, R.id.rl_street, "field 'rlStreet'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.detailEdit = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.switchBtn, "field 'switchBtn'");
    target.firstAddressSwitch = finder.castView(view, R.id.switchBtn, "field 'switchBtn'");
    // The phone row is looked up only for its click listener and is never stored in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.nameEdit = null;
    target.phoneEdit = null;
    target.provinceContent = null;
    target.provinceLayout = null;
    target.postnumText = null;
    target.streetLayout = null;
    target.detailEdit = null;
    target.firstAddressSwitch = null;
  }
}
