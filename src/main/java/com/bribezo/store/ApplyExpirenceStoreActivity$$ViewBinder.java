/*
 * Connects an ApplyExpirenceStoreActivity to its layout. bind looks up eleven views by resource
 * id, casts each one to the type of the activity field it fills, and attaches click listeners to
 * six more views. All six listeners forward to the activity's one onViewClicked handler. unbind
 * clears the same eleven fields, so bind has to run before the activity reads them, and unbind
 * drops those references afterwards.
 */
package com.bribezo.store;

import android.view.View;

import butterknife.ButterKnife;

public class ApplyExpirenceStoreActivity$$ViewBinder<T extends ApplyExpirenceStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. findRequiredView treats every id here as
   * mandatory. If the layout is missing one, binding fails at once, and the error quotes the field
   * or method description, instead of leaving a null field to fail later.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast. The cast type comes from the field being assigned, so a
    // view of a different class than the field also fails here.
    view = finder.findRequiredView(source, com.bribezo.R.id.iv_camera, "field 'ivCamera'");
    target.cameraIcon = finder.castView(view, com.bribezo.R.id.iv_camera, "field 'ivCamera'");
    view = finder.findRequiredView(source, com.bribezo.R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, com.bribezo.R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, com.bribezo.R.id.shop_cover, "field 'shopCover'");
    target.shopCover = finder.castView(view, com.bribezo.R.id.shop_cover, "field 'shopCover'");
    view = finder.findRequiredView(source, com.bribezo.R.id.et_store_name, "field 'etStoreName'");
    target.storeName = finder.castView(view, com.bribezo.R.id.et_store_name, "field 'etStoreName'");
    view = finder.findRequiredView(source, com.bribezo.R.id.et_detail_address, "field 'etDetailAddress'");
    target.detailAddress = finder.castView(view, com.bribezo.R.id.et_detail_address, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, com.bribezo.R.id.shop_open_time_content, "field 'shopOpenTimeContent'");
    target.shopOpenTime = finder.castView(view, com.bribezo.R.id.shop_open_time_content, "field 'shopOpenTimeContent'");
    view = finder.findRequiredView(source, com.bribezo.R.id.shop_close_time_content, "field 'shopCloseTimeContent'");
    target.shopCloseTime = finder.castView(view, com.bribezo.R.id.shop_close_time_content, "field 'shopCloseTimeContent'");
    view = finder.findRequiredView(source, com.bribezo.R.id.et_referral_code, "field 'etReferralCode'");
    target.referralCode = finder.castView(view, com.bribezo.R.id.et_referral_code, "field 'etReferralCode'");
    view = finder.findRequiredView(source, com.bribezo.R.id.tv_store_additional_service_content, "field 'tvStoreAdditionalServiceContent'");
    target.additionalServiceText = finder.castView(view, com.bribezo.R.id.tv_store_additional_service_content, "field 'tvStoreAdditionalServiceContent'");
    view = finder.findRequiredView(source, com.bribezo.R.id.shop_area_content, "field 'shopAreaContent'");
    target.shopArea = finder.castView(view, com.bribezo.R.id.shop_area_content, "field 'shopAreaContent'");
    view = finder.findRequiredView(source, com.bribezo.R.id.et_service_count, "field 'etServiceCount'");
    target.serviceCount = finder.castView(view, com.bribezo.R.id.et_service_count, "field 'etServiceCount'");
    // The six clickable views are looked up with a method description rather than a field one.
    // They are only needed to attach listeners and are never stored on the target.
    view = finder.findRequiredView(source, com.bribezo.R.id.fl_camera, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass. A quick double tap on a row or on submit is therefore handled once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        // The tapped view is passed on so that onViewClicked can pick its action from the view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, com.bribezo.R.id.rl_store_area, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, com.bribezo.R.id.rl_shop_opne_time, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, com.bribezo.R.id.rl_shop_close_time, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, com.bribezo.R.id.rl_store_additional_service, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, com.bribezo.R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the eleven view fields are set to null. The click listeners set in bind are not removed
   * and still refer to target.
   */
  @Override public void unbind(T target) {
    target.cameraIcon = null;
    target.avatar = null;
    target.shopCover = null;
    target.storeName = null;
    target.detailAddress = null;
    target.shopOpenTime = null;
    target.shopCloseTime = null;
    target.referralCode = null;
    target.additionalServiceText = null;
    target.shopArea = null;
    target.serviceCount = null;
  }
}
