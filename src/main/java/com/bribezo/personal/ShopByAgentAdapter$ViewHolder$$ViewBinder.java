/*
 * Connects a shop list row's holder to the five views it reads, and detaches them again. bind
 * looks up each view by id inside the row, casts it to the holder field's type and stores it,
 * while unbind clears the same five fields so the holder no longer refers to the row's views.
 */
package com.bribezo.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class ShopByAgentAdapter$ViewHolder$$ViewBinder<T extends ShopByAgentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the row layout lacks one of these ids, or the view has a different
   * type, binding fails with the quoted field description. Layout ids and holder fields therefore
   * have to be changed together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime'");
    target.registerTime = finder.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.shopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_third_part_content, "field 'tvThirdPartContent'");
    target.thirdPartContent = finder.castView(view, R.id.tv_third_part_content, "field 'tvThirdPartContent'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.stateIcon = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.iv_state_ass, "field 'ivStateAss'");
    target.stateAssIcon = finder.castView(view, R.id.iv_state_ass, "field 'ivStateAss'");
  }

  @Override public void unbind(T target) {
    target.registerTime = null;
    target.shopName = null;
    target.thirdPartContent = null;
    target.stateIcon = null;
    target.stateAssIcon = null;
  }
}
