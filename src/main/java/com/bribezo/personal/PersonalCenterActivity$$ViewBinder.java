/*
 * Wires PersonalCenterActivity's views. Each required view is found by id, cast and stored in the
 * matching activity field. The nine row layouts that act as navigation entries also get a
 * debounced click listener, which passes the clicked view to onViewClicked(View); that method
 * switches on the view's id. The avatar, name, phone, point texts, background image and agency
 * container are bound without listeners. unbind sets all sixteen fields back to null, dropping the
 * activity's references to these views.
 */
package com.bribezo.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes binding fail with the given description, so the layout must contain every
    // view listed here.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.month_point_content, "field 'monthPointContent'");
    target.monthPointContent = finder.castView(view, R.id.month_point_content, "field 'monthPointContent'");
    view = finder.findRequiredView(source, R.id.total_point_content, "field 'totalPointContent'");
    target.totalPointContent = finder.castView(view, R.id.total_point_content, "field 'totalPointContent'");
    // The same view object is stored and given the listener. The listener forwards the clicked
    // view rather than a fixed id, so one handler serves every row.
    view = finder.findRequiredView(source, R.id.rl_profile, "field 'rlProfile' and method 'onViewClicked'");
    target.rlProfile = finder.castView(view, R.id.rl_profile, "field 'rlProfile'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // Bound to rlShopNormal, the row the activity shows only for member type "2".
    view = finder.findRequiredView(source, R.id.rl_shop_normal, "field 'rlShop' and method 'onViewClicked'");
    target.rlShopNormal = finder.castView(view, R.id.rl_shop_normal, "field 'rlShop'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The history and withdraw rows below follow the same pattern: store the view, then forward
    // its clicks with the view itself.
    view = finder.findRequiredView(source, R.id.rl_point, "field 'rlPoint' and method 'onViewClicked'");
    target.rlPoint = finder.castView(view, R.id.rl_point, "field 'rlPoint'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = finder.castView(view, R.id.rl_reward, "field 'rlReward'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange' and method 'onViewClicked'");
    target.rlExchange = finder.castView(view, R.id.rl_exchange, "field 'rlExchange'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_withdraw, "field 'rlWithdraw' and method 'onViewClicked'");
    target.rlWithdraw = finder.castView(view, R.id.rl_withdraw, "field 'rlWithdraw'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_apply_withdraw, "field 'rlApplyWithdraw' and method 'onViewClicked'");
    target.rlApplyWithdraw = finder.castView(view, R.id.rl_apply_withdraw, "field 'rlApplyWithdraw'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The background image gets no listener. The activity only loads an image into it.
    view = finder.findRequiredView(source, R.id.image_bg, "field 'imageBg'");
    target.imageBg = finder.castView(view, R.id.image_bg, "field 'imageBg'");
    // rlShopAll and rlShopVerify both lead to the same shop list screen, and the handler tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_shop_all, "field 'rlShopAll' and method 'onViewClicked'");
    target.rlShopAll = finder.castView(view, R.id.rl_shop_all, "field 'rlShopAll'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shop_verify, "field 'rlShopVerify' and method 'onViewClicked'");
    target.rlShopVerify = finder.castView(view, R.id.rl_shop_verify, "field 'rlShopVerify'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The agency container gets no listener. The activity only shows or hides it, opposite to
    // rlShopNormal, according to member type.
    view = finder.findRequiredView(source, R.id.ll_shop_agency, "field 'llShopAgency'");
    target.llShopAgency = finder.castView(view, R.id.ll_shop_agency, "field 'llShopAgency'");
  }

  /**
   * Clears the same sixteen fields that bind assigns. After this call, any access to them sees
   * null.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.nickname = null;
    target.phone = null;
    target.monthPointContent = null;
    target.totalPointContent = null;
    target.rlProfile = null;
    target.rlShopNormal = null;
    target.rlPoint = null;
    target.rlReward = null;
    target.rlExchange = null;
    target.rlWithdraw = null;
    target.rlApplyWithdraw = null;
    target.imageBg = null;
    target.rlShopAll = null;
    target.rlShopVerify = null;
    target.llShopAgency = null;
  }
}
