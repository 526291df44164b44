/*
 * Binds the single text view of a category filter row into its holder by id and cast, and clears
 * that reference again on unbind.
 */
package com.bribezo.main.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class CategoryFilterAdapter$ViewHolder$$ViewBinder<T extends CategoryFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.contentText = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.contentText = null;
  }
}
