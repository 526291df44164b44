/*
 * Binds one service row for ShopServiceAdapter: bind finds the row container, checkbox and label
 * in the inflated item view and stores each in the holder, failing if an id is missing. unbind
 * sets the three fields back to null. The adapter triggers bind from the holder's constructor,
 * once per newly inflated row.
 */
package com.bribezo.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class ShopServiceAdapter$ViewHolder$$ViewBinder<T extends ShopServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.itemRoot = null;
    target.checkBox = null;
    target.tvContent = null;
  }
}
