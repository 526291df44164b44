/*
 * Connects a StoreFragment's fields to the views of its layout and routes their clicks back to it.
 * bind looks up ten ids in the source view, casts each view and stores it in the matching field of
 * the target. Four of them (search icon, filter, cancel text, keyword search icon) also get a
 * click listener that calls the target's onViewClicked with the clicked view. unbind clears the
 * same ten fields, so bind must run before the fields are read and unbind only once the views are
 * no longer used.
 */
package com.bribezo.main.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class StoreFragment$$ViewBinder<T extends StoreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the field
   * and method in that failure; castView fails the same way when the view is not of the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_search, "field 'iconSearch' and method 'onViewClicked'");
    target.iconSearch = finder.castView(view, R.id.icon_search, "field 'iconSearch'");
    // The debouncing listener drops a click that follows another too closely, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.category_name, "field 'categoryName'");
    target.categoryName = finder.castView(view, R.id.category_name, "field 'categoryName'");
    view = finder.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = finder.castView(view, R.id.filter, "field 'filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'");
    target.rvGoods = finder.castView(view, R.id.rv_goods, "field 'rvGoods'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.rl_cate_bar, "field 'rlCateBar'");
    target.rlCateBar = finder.castView(view, R.id.rl_cate_bar, "field 'rlCateBar'");
    view = finder.findRequiredView(source, R.id.et_search_keyword, "field 'etSearchKeyword'");
    target.etSearchKeyword = finder.castView(view, R.id.et_search_keyword, "field 'etSearchKeyword'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search_bar, "field 'rlSearchBar'");
    target.rlSearchBar = finder.castView(view, R.id.rl_search_bar, "field 'rlSearchBar'");
    view = finder.findRequiredView(source, R.id.icon_search_keyword, "field 'iconSearchKeyword' and method 'onViewClicked'");
    target.iconSearchKeyword = finder.castView(view, R.id.icon_search_keyword, "field 'iconSearchKeyword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls only the fields; the click listeners stay on the views, and they still hold the target
   * they captured.
   */
  @Override public void unbind(T target) {
    target.iconSearch = null;
    target.categoryName = null;
    target.filter = null;
    target.rvGoods = null;
    target.swipeRefresh = null;
    target.rlCateBar = null;
    target.etSearchKeyword = null;
    target.tvSearchCancel = null;
    target.rlSearchBar = null;
    target.iconSearchKeyword = null;
  }
}
