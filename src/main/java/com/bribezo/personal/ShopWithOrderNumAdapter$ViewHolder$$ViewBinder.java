/*
 * Binds the three text views of a shop row into its holder by id: the third-part content, the
 * register time and the shop name. It fails with the quoted field description if the row layout
 * lacks one of them. Unbind nulls all three.
 */
package com.bribezo.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class ShopWithOrderNumAdapter$ViewHolder$$ViewBinder<T extends ShopWithOrderNumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_third_part_content, "field 'tvThirdPartContent'");
    target.thirdPartContent = finder.castView(view, R.id.tv_third_part_content, "field 'tvThirdPartContent'");
    view = finder.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime'");
    target.registerTime = finder.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.shopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
  }

  /**
   * Clearing the fields stops the holder from referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.thirdPartContent = null;
    target.registerTime = null;
    target.shopName = null;
  }
}
