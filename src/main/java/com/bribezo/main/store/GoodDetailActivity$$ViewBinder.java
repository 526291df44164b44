/*
 * Wires the detail screen's views into the activity's fields and routes taps on the back row and
 * the recharge button to the activity's onViewClicked method. bind finds each view by resource id
 * in the given source, casts it to the field's type and assigns it. unbind later clears the same
 * nine fields so the activity stops holding the views. bind must run after the layout is set,
 * because every lookup is required.
 */
package com.bribezo.main.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each clickable view is kept in the local variable so the listener goes on the same view
    // stored in the field. The quoted text names the field and method in the error raised when the
    // id is absent from the layout.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.backLayout = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a single tap
    // leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.rechargeButton = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    target.pointContent = finder.castView(finder.findRequiredView(source, R.id.tv_point_content, "field 'tvPointContent'"), R.id.tv_point_content, "field 'tvPointContent'");
    target.shopCover = finder.castView(finder.findRequiredView(source, R.id.shop_cover, "field 'shopCover'"), R.id.shop_cover, "field 'shopCover'");
    target.goodName = finder.castView(finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'"), R.id.tv_good_name, "field 'tvGoodName'");
    target.goodPoint = finder.castView(finder.findRequiredView(source, R.id.tv_good_point, "field 'tvGoodPoint'"), R.id.tv_good_point, "field 'tvGoodPoint'");
    target.goodStock = finder.castView(finder.findRequiredView(source, R.id.tv_good_stock, "field 'tvGoodStock'"), R.id.tv_good_stock, "field 'tvGoodStock'");
    target.descWebView = finder.castView(finder.findRequiredView(source, R.id.webview_desc, "field 'webView'"), R.id.webview_desc, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.backLayout = null;
    target.rechargeButton = null;
    target.progressBar = null;
    target.pointContent = null;
    target.shopCover = null;
    target.goodName = null;
    target.goodPoint = null;
    target.goodStock = null;
    target.descWebView = null;
  }
}
