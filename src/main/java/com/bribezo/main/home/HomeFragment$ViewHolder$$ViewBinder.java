/*
 * Fills HomeFragment.ViewHolder from the fragment layout. bind looks up thirteen views by id and
 * casts each one to the type of its field: the banner pager and its indicator, the feature grid,
 * and for the four tiles their cover images, their containers and the store and withdraw price
 * texts. unbind sets the same thirteen fields back to null.
 */
package com.bribezo.main.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bribezo.R;

public class HomeFragment$ViewHolder$$ViewBinder<T extends HomeFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so the layout must contain all thirteen ids, or binding stops
    // at the first one that is missing.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    // castView returns the found view typed as the field, ViewPager here; a view of another class
    // fails the cast, and the quoted member name appears in the error.
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.gv_home, "field 'gvHome'");
    target.homeGrid = finder.castView(view, R.id.gv_home, "field 'gvHome'");
    view = finder.findRequiredView(source, R.id.ad_cover, "field 'adCover'");
    target.adCover = finder.castView(view, R.id.ad_cover, "field 'adCover'");
    // rl_ad, rl_store, rl_withdraw and rl_system are the same views that HomeFragment's own binder
    // gives click listeners, so both bindings reach these four containers.
    view = finder.findRequiredView(source, R.id.rl_ad, "field 'rlAd'");
    target.rlAd = finder.castView(view, R.id.rl_ad, "field 'rlAd'");
    view = finder.findRequiredView(source, R.id.store_price, "field 'storePrice'");
    target.storePrice = finder.castView(view, R.id.store_price, "field 'storePrice'");
    view = finder.findRequiredView(source, R.id.store_cover, "field 'storeCover'");
    target.storeCover = finder.castView(view, R.id.store_cover, "field 'storeCover'");
    view = finder.findRequiredView(source, R.id.rl_store, "field 'rlStore'");
    target.rlStore = finder.castView(view, R.id.rl_store, "field 'rlStore'");
    view = finder.findRequiredView(source, R.id.withdraw_price, "field 'withdrawPrice'");
    target.withdrawPrice = finder.castView(view, R.id.withdraw_price, "field 'withdrawPrice'");
    view = finder.findRequiredView(source, R.id.withdraw_cover, "field 'withdrawCover'");
    target.withdrawCover = finder.castView(view, R.id.withdraw_cover, "field 'withdrawCover'");
    view = finder.findRequiredView(source, R.id.rl_withdraw, "field 'rlWithdraw'");
    target.rlWithdraw = finder.castView(view, R.id.rl_withdraw, "field 'rlWithdraw'");
    view = finder.findRequiredView(source, R.id.system_cover, "field 'systemCover'");
    target.systemCover = finder.castView(view, R.id.system_cover, "field 'systemCover'");
    view = finder.findRequiredView(source, R.id.rl_system, "field 'rlSystem'");
    target.rlSystem = finder.castView(view, R.id.rl_system, "field 'rlSystem'");
  }

  /**
   * Clearing every field drops the holder's references, so a holder kept after its view is gone
   * does not keep those views alive.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
    target.homeGrid = null;
    target.adCover = null;
    target.rlAd = null;
    target.storePrice = null;
    target.storeCover = null;
    target.rlStore = null;
    target.withdrawPrice = null;
    target.withdrawCover = null;
    target.rlWithdraw = null;
    target.systemCover = null;
    target.rlSystem = null;
  }
}
