/*
 * Connects a MainActivity instance to its layout. bind looks up each required view by resource id
 * in source, casts it to the type of the matching field and stores it on target. It also routes
 * clicks on the account row, the logout row and the scan icon to target.onViewClicked. unbind sets
 * the same fifteen fields back to null.
 */
package com.bribezo.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error naming the field when the id is absent from source.
    // castView raises one when the view does not fit the field's declared type.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.avatarBg = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_bg, "field 'avatarBg'"), R.id.iv_avatar_bg, "field 'avatarBg'");
    target.avatar = finder.castView(finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
    target.nickname = finder.castView(finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'");
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.monthPointsContent = finder.castView(finder.findRequiredView(source, R.id.month_points_content, "field 'monthPointsContent'"), R.id.month_points_content, "field 'monthPointsContent'");
    target.totalPointsContent = finder.castView(finder.findRequiredView(source, R.id.total_points_content, "field 'totalPointsContent'"), R.id.total_points_content, "field 'totalPointsContent'");
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // any error message.
    view = finder.findRequiredView(source, R.id.rl_nav_account, "field 'rlNavAccount' and method 'onViewClicked'");
    target.rlNavAccount = finder.castView(view, R.id.rl_nav_account, "field 'rlNavAccount'");
    // DebouncingOnClickListener drops further clicks until the main thread has run once more. A
    // quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        // Passes the clicked view so onViewClicked can switch on its id. All three listeners share
        // this single handler.
        target.onViewClicked(clicked);
      }
    });
    target.lvNav = finder.castView(finder.findRequiredView(source, R.id.lv_nav, "field 'lvNav'"), R.id.lv_nav, "field 'lvNav'");
    target.lvNavSecond = finder.castView(finder.findRequiredView(source, R.id.lv_nav_second, "field 'lvNavSecond'"), R.id.lv_nav_second, "field 'lvNavSecond'");
    view = finder.findRequiredView(source, R.id.rl_nav_logout, "field 'rlNavLogout' and method 'onViewClicked'");
    target.rlNavLogout = finder.castView(view, R.id.rl_nav_logout, "field 'rlNavLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.navView = finder.castView(finder.findRequiredView(source, R.id.nav_view, "field 'navView'"), R.id.nav_view, "field 'navView'");
    target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Resets each field that bind assigned, so target no longer holds references to those views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.avatarBg = null;
    target.avatar = null;
    target.nickname = null;
    target.phone = null;
    target.monthPointsContent = null;
    target.totalPointsContent = null;
    target.rlNavAccount = null;
    target.lvNav = null;
    target.lvNavSecond = null;
    target.rlNavLogout = null;
    target.navView = null;
    target.drawerLayout = null;
    target.ivScan = null;
  }
}
