/*
 * Finds the five views of one store list row inside the given item view, casts each to its holder
 * field's type and assigns it; unbind clears the same fields. Every lookup is required, so an item
 * layout that lacks any of these ids fails at bind time instead of leaving a null field.
 */
package com.bribezo.main.store;

import butterknife.ButterKnife;

import com.bribezo.R;

public class StoreAdapter$ViewHolder$$ViewBinder<T extends StoreAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.itemRoot = finder.castView(finder.findRequiredView(source, R.id.item_root, "field 'llRoot'"), R.id.item_root, "field 'llRoot'");
    target.goodImage = finder.castView(finder.findRequiredView(source, R.id.good_image, "field 'goodImage'"), R.id.good_image, "field 'goodImage'");
    target.goodName = finder.castView(finder.findRequiredView(source, R.id.good_name, "field 'goodName'"), R.id.good_name, "field 'goodName'");
    target.storageQty = finder.castView(finder.findRequiredView(source, R.id.storage_qty, "field 'storageQty'"), R.id.storage_qty, "field 'storageQty'");
    target.pointQty = finder.castView(finder.findRequiredView(source, R.id.point_qty, "field 'pointQty'"), R.id.point_qty, "field 'pointQty'");
  }

  @Override public void unbind(T target) {
    target.itemRoot = null;
    target.goodImage = null;
    target.goodName = null;
    target.storageQty = null;
    target.pointQty = null;
  }
}
