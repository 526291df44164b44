/*
 * Connects an AllShopsActivity's title, shop list and empty-tip views to its fields by resource
 * id, casting each view to its field type. unbind clears the three fields again.
 */
package com.bribezo.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class AllShopsActivity$$ViewBinder<T extends AllShopsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if this id is absent from source.
    view = finder.findRequiredView(source, R.id.tv_title_third_part, "field 'tvTitleThirdPart'");
    target.titleView = finder.castView(view, R.id.tv_title_third_part, "field 'tvTitleThirdPart'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.shopListView = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.tv_empty_tip, "field 'tvEmptyTip'");
    target.emptyTipView = finder.castView(view, R.id.tv_empty_tip, "field 'tvEmptyTip'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.shopListView = null;
    target.emptyTipView = null;
  }
}
