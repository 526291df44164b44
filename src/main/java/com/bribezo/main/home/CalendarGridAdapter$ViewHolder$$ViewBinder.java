/*
 * Finds the day text view inside one calendar cell and stores it in the holder's tvDay field.
 * unbind sets the field back to null.
 */
package com.bribezo.main.home;

import butterknife.ButterKnife;

import com.bribezo.R;

public class CalendarGridAdapter$ViewHolder$$ViewBinder<T extends CalendarGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDay = finder.castView(finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'");
  }

  @Override public void unbind(T target) {
    target.tvDay = null;
  }
}
