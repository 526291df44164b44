/*
 * Wires the shop details screen to its layout. Each bound field gets its view found by id and cast
 * to the field's type, and seven of those views also get a click listener that forwards to the
 * screen's single click handler, which branches on the view id. unbind clears all twenty-one
 * fields so the screen no longer refers to its views. Binding has to happen before any field is
 * used, and the click wiring makes those seven views clickable, so any code that turns clicks off
 * has to run afterwards.
 */
package com.bribezo.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

/**
 * The type parameter lets the same binder serve the screen and any subclass of it, because every
 * field is written through T.
 */
public class ShopInfoActivity$$ViewBinder<T extends ShopInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * No binding here depends on another, so the order only decides which missing view gets reported
   * first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: a layout without this id makes binding fail with the quoted
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.join_time_content, "field 'joinTimeContent'");
    target.joinTimeContent = finder.castView(view, R.id.join_time_content, "field 'joinTimeContent'");
    view = finder.findRequiredView(source, R.id.top_address_content, "field 'topAddressContent'");
    target.topAddressContent = finder.castView(view, R.id.top_address_content, "field 'topAddressContent'");
    // The description names both the field and the click method, so a failure here points at both
    // uses of this view.
    view = finder.findRequiredView(source, R.id.rl_shop_name, "field 'rlShopName' and method 'onViewClicked'");
    target.rlShopName = finder.castView(view, R.id.rl_shop_name, "field 'rlShopName'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not open two edit screens or send two requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // Passes the clicked view itself, and the handler switches on its id. Every listener in
          // this binder forwards to this same method.
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.shop_phone_content, "field 'shopPhoneContent'");
    target.shopPhoneContent = finder.castView(view, R.id.shop_phone_content, "field 'shopPhoneContent'");
    view = finder.findRequiredView(source, R.id.rl_shop_phone, "field 'rlShopPhone' and method 'onViewClicked'");
    target.rlShopPhone = finder.castView(view, R.id.rl_shop_phone, "field 'rlShopPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.shop_address_content, "field 'shopAddressContent'");
    target.shopAddressContent = finder.castView(view, R.id.shop_address_content, "field 'shopAddressContent'");
    view = finder.findRequiredView(source, R.id.rl_shop_address, "field 'rlShopAddress' and method 'onViewClicked'");
    target.rlShopAddress = finder.castView(view, R.id.rl_shop_address, "field 'rlShopAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.shop_region_content, "field 'shopRegionContent'");
    target.shopRegionContent = finder.castView(view, R.id.shop_region_content, "field 'shopRegionContent'");
    view = finder.findRequiredView(source, R.id.rl_shop_region, "field 'rlShopRegion' and method 'onViewClicked'");
    target.rlShopRegion = finder.castView(view, R.id.rl_shop_region, "field 'rlShopRegion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The cover image gets a listener just like the rows; whether a tap on it does anything is
    // decided by the screen's handler, not here.
    view = finder.findRequiredView(source, R.id.shop_cover, "field 'shopCover' and method 'onViewClicked'");
    target.shopCover = finder.castView(view, R.id.shop_cover, "field 'shopCover'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.shop_name_content, "field 'shopNameContent'");
    target.shopNameContent = finder.castView(view, R.id.shop_name_content, "field 'shopNameContent'");
    // The pass and fail buttons are wired the same way as the rows. They sit inside the
    // verification panel bound below, which the screen shows or hides.
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_not_pass, "field 'tvNotPass' and method 'onViewClicked'");
    target.tvNotPass = finder.castView(view, R.id.tv_not_pass, "field 'tvNotPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_verification, "field 'llVerification'");
    target.llVerification = finder.castView(view, R.id.ll_verification, "field 'llVerification'");
    // The four chevrons get no listener; the screen only shows or hides them.
    view = finder.findRequiredView(source, R.id.shop_name_chevron, "field 'shopNameChevron'");
    target.shopNameChevron = finder.castView(view, R.id.shop_name_chevron, "field 'shopNameChevron'");
    view = finder.findRequiredView(source, R.id.shop_phone_chevron, "field 'shopPhoneChevron'");
    target.shopPhoneChevron = finder.castView(view, R.id.shop_phone_chevron, "field 'shopPhoneChevron'");
    view = finder.findRequiredView(source, R.id.shop_region_chevron, "field 'shopRegionChevron'");
    target.shopRegionChevron = finder.castView(view, R.id.shop_region_chevron, "field 'shopRegionChevron'");
    view = finder.findRequiredView(source, R.id.shop_address_chevron, "field 'shopAddressChevron'");
    target.shopAddressChevron = finder.castView(view, R.id.shop_address_chevron, "field 'shopAddressChevron'");
    view = finder.findRequiredView(source, R.id.tv_top_shop_name, "field 'tvTopShopName'");
    target.tvTopShopName = finder.castView(view, R.id.tv_top_shop_name, "field 'tvTopShopName'");
    view = finder.findRequiredView(source, R.id.tv_top_shop_phone, "field 'tvTopShopPhone'");
    target.tvTopShopPhone = finder.castView(view, R.id.tv_top_shop_phone, "field 'tvTopShopPhone'");
    // The inner shop image gets no click listener, unlike the cover, although the screen loads the
    // same picture into both.
    view = finder.findRequiredView(source, R.id.shop_image_inside, "field 'shopImageInside'");
    target.shopImageInside = finder.castView(view, R.id.shop_image_inside, "field 'shopImageInside'");
  }

  /**
   * Clears every field set in bind, whether or not it has a listener. The listeners stay attached
   * to the views, but the screen can no longer reach those views through its fields.
   */
  @Override public void unbind(T target) {
    target.joinTimeContent = null;
    target.topAddressContent = null;
    target.rlShopName = null;
    target.shopPhoneContent = null;
    target.rlShopPhone = null;
    target.shopAddressContent = null;
    target.rlShopAddress = null;
    target.shopRegionContent = null;
    target.rlShopRegion = null;
    target.shopCover = null;
    target.shopNameContent = null;
    target.tvPass = null;
    target.tvNotPass = null;
    target.llVerification = null;
    target.shopNameChevron = null;
    target.shopPhoneChevron = null;
    target.shopRegionChevron = null;
    target.shopAddressChevron = null;
    target.tvTopShopName = null;
    target.tvTopShopPhone = null;
    target.shopImageInside = null;
  }
}
