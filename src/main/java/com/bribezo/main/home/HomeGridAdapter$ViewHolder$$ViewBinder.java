/*
 * Binds HomeGridAdapter.ViewHolder to one grid cell. bind finds the icon and text views by id and
 * stores them, and unbind clears both fields.
 */
package com.bribezo.main.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class HomeGridAdapter$ViewHolder$$ViewBinder<T extends HomeGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so the item layout must contain both ids.
    view = finder.findRequiredView(source, R.id.home_grid_icon, "field 'homeGridIcon'");
    target.icon = finder.castView(view, R.id.home_grid_icon, "field 'homeGridIcon'");
    view = finder.findRequiredView(source, R.id.home_grid_text, "field 'homeGridText'");
    target.text = finder.castView(view, R.id.home_grid_text, "field 'homeGridText'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.text = null;
  }
}
