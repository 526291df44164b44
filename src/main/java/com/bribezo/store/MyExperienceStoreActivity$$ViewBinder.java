/*
 * Connects the store screen's layout to its activity for ButterKnife: bind looks up each required
 * view in the source, casts it into the matching field of the target, and gives the three row
 * views click listeners. All three listeners call the target's single onViewClicked, which tells
 * the rows apart by view id. unbind clears only the four fields, so the click listeners stay
 * attached to the views.
 */
package com.bribezo.store;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

public class MyExperienceStoreActivity$$ViewBinder<T extends MyExperienceStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so a layout missing any of these views stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.shop_cover, "field 'shopCover'");
    target.shopCover = finder.castView(view, R.id.shop_cover, "field 'shopCover'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone'");
    target.tvShopPhone = finder.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'");
    view = finder.findRequiredView(source, R.id.rl_edit_shop_info, "method 'onViewClicked'");
    // DebouncingOnClickListener swallows rapid repeat taps, so one quick double tap opens the next
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_book_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_check_orders, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.shopCover = null;
    target.avatar = null;
    target.tvShopName = null;
    target.tvShopPhone = null;
  }
}
