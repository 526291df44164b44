/*
 * Binds the six views of an exchange-history row into the holder's fields and clears them again.
 * bind looks up each view by id with findRequiredView, which throws when the id is absent from the
 * row, and casts it to the field's type. unbind nulls the same six fields so the holder drops its
 * view references.
 */
package com.bribezo.exchange;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bribezo.R;

public class ExchangeListAdapter$ViewHolder$$ViewBinder<T extends ExchangeListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // The quoted text is only used in the error message when the view is missing or the cast to
    // the field's type fails.
    view = finder.findRequiredView(source, R.id.good_image, "field 'goodImage'");
    target.goodImage = finder.castView(view, R.id.good_image, "field 'goodImage'");
    view = finder.findRequiredView(source, R.id.time_content, "field 'timeContent'");
    target.timeContent = finder.castView(view, R.id.time_content, "field 'timeContent'");
    view = finder.findRequiredView(source, R.id.good_content, "field 'goodContent'");
    target.goodContent = finder.castView(view, R.id.good_content, "field 'goodContent'");
    view = finder.findRequiredView(source, R.id.good_expand_info, "field 'goodExpandInfo'");
    target.goodExpandInfo = finder.castView(view, R.id.good_expand_info, "field 'goodExpandInfo'");
    view = finder.findRequiredView(source, R.id.good_price, "field 'goodPrice'");
    target.goodPrice = finder.castView(view, R.id.good_price, "field 'goodPrice'");
    view = finder.findRequiredView(source, R.id.good_qty, "field 'goodQty'");
    target.goodQty = finder.castView(view, R.id.good_qty, "field 'goodQty'");
  }

  /**
   * Must null exactly the fields that bind assigned; a new field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.goodImage = null;
    target.timeContent = null;
    target.goodContent = null;
    target.goodExpandInfo = null;
    target.goodPrice = null;
    target.goodQty = null;
  }
}
