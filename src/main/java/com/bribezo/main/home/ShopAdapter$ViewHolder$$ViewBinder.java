/*
 * Attaches the five views of a shop item row (root layout, image, name, stock and points) to the
 * holder's fields by id. Each view must exist in the row layout.
 */
package com.bribezo.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

public class ShopAdapter$ViewHolder$$ViewBinder<T extends ShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root layout is bound as well because the adapter puts the row's click listener on it.
    view = finder.findRequiredView(source, R.id.item_root, "field 'llRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.good_image, "field 'goodImage'");
    target.goodImage = finder.castView(view, R.id.good_image, "field 'goodImage'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.storage_qty, "field 'storageQty'");
    target.storageQty = finder.castView(view, R.id.storage_qty, "field 'storageQty'");
    view = finder.findRequiredView(source, R.id.point_qty, "field 'pointQty'");
    target.pointQty = finder.castView(view, R.id.point_qty, "field 'pointQty'");
  }

  /**
   * Nulling the fields releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemRoot = null;
    target.goodImage = null;
    target.goodName = null;
    target.storageQty = null;
    target.pointQty = null;
  }
}
