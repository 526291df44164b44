/*
 * Attaches PersonalCenterFragment's sixteen view fields to the views under the fragment's root
 * view and sends taps on nine row views to the fragment's single onViewClicked method. For each
 * view, bind does a lookup, a cast and a field store, and it adds a debouncing listener to the
 * clickable ones. unbind sets the same sixteen fields back to null. The quoted names appear only
 * in the error raised when a view is missing or has the wrong type.
 */
package com.bribezo.main.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class PersonalCenterFragment$$ViewBinder<T extends PersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first five lookups are display-only views that get a field but no listener.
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
    view = finder.findRequiredView(source, R.id.rl_profile, "field 'rlProfile' and method 'onViewClicked'");
    target.rlProfile = finder.castView(view, R.id.rl_profile, "field 'rlProfile'");
    // Every clickable row shares one handler, which tells rows apart only by view id. A new row
    // therefore needs its id added to that handler's switch as well as a binding here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rl_shop_normal id is stored in the rlShop field, so code that shows or hides rlShop acts
    // on this row.
    view = finder.findRequiredView(source, R.id.rl_shop_normal, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = finder.castView(view, R.id.rl_shop_normal, "field 'rlShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_point, "field 'rlPoint' and method 'onViewClicked'");
    target.rlPoint = finder.castView(view, R.id.rl_point, "field 'rlPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = finder.castView(view, R.id.rl_reward, "field 'rlReward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange' and method 'onViewClicked'");
    target.rlExchange = finder.castView(view, R.id.rl_exchange, "field 'rlExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_withdraw, "field 'rlWithdraw' and method 'onViewClicked'");
    target.rlWithdraw = finder.castView(view, R.id.rl_withdraw, "field 'rlWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_apply_withdraw, "field 'rlApplyWithdraw' and method 'onViewClicked'");
    target.rlApplyWithdraw = finder.castView(view, R.id.rl_apply_withdraw, "field 'rlApplyWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // image_bg is display-only, like the first five views.
    view = finder.findRequiredView(source, R.id.image_bg, "field 'imageBg'");
    target.imageBg = finder.castView(view, R.id.image_bg, "field 'imageBg'");
    // rl_shop_all and rl_shop_verify lead to the same screen in the fragment. Only their ids set
    // them apart in the handler.
    view = finder.findRequiredView(source, R.id.rl_shop_all, "field 'rlShopAll' and method 'onViewClicked'");
    target.rlShopAll = finder.castView(view, R.id.rl_shop_all, "field 'rlShopAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description string names both the field and the handler, so a failed lookup reports
    // both.
    view = finder.findRequiredView(source, R.id.rl_shop_verify, "field 'rlShopVerify' and method 'onViewClicked'");
    target.rlShopVerify = finder.castView(view, R.id.rl_shop_verify, "field 'rlShopVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_shop_agency has no listener. The fragment shows either it or rlShop, depending on the
    // member type.
    view = finder.findRequiredView(source, R.id.ll_shop_agency, "field 'llShopAgency'");
    target.llShopAgency = finder.castView(view, R.id.ll_shop_agency, "field 'llShopAgency'");
  }

  @Override
  public void unbind(T target) {
    target.avatar = null;
    target.nickname = null;
    target.phone = null;
    target.monthPointContent = null;
    target.totalPointContent = null;
    target.rlProfile = null;
    target.rlShop = null;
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
