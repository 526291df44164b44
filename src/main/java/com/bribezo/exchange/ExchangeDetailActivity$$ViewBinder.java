/*
 * Connects ExchangeDetailActivity's eleven view fields to the views with matching ids. bind looks
 * each id up in source through the Finder, casts it to the field's type and stores it on the
 * target. unbind clears the same fields to null. The activity's ButterKnife.bind(this) call runs
 * bind, so the layout holding every id must already be inflated.
 */
package com.bribezo.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

// Generated code from Butter Knife. Do not modify!
public class ExchangeDetailActivity$$ViewBinder<T extends ExchangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is missing,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView reports a view of the wrong type for the id under the same label rather than as a
    // raw ClassCastException.
    target.name = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.phone = finder.<TextView>castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.address = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    // The only binding that is not a TextView; the activity sets the order's image URI on it.
    view = finder.findRequiredView(source, R.id.good_image, "field 'goodImage'");
    target.goodImage = finder.<SimpleDraweeView>castView(view, R.id.good_image, "field 'goodImage'");
    view = finder.findRequiredView(source, R.id.tv_detail_content, "field 'tvDetailContent'");
    target.detailContent = finder.<TextView>castView(view, R.id.tv_detail_content, "field 'tvDetailContent'");
    view = finder.findRequiredView(source, R.id.tv_point_unit, "field 'tvPointUnit'");
    target.pointUnit = finder.<TextView>castView(view, R.id.tv_point_unit, "field 'tvPointUnit'");
    view = finder.findRequiredView(source, R.id.tv_good_qty, "field 'tvGoodQty'");
    target.goodQty = finder.<TextView>castView(view, R.id.tv_good_qty, "field 'tvGoodQty'");
    view = finder.findRequiredView(source, R.id.tv_qty_content, "field 'tvQtyContent'");
    target.qtyContent = finder.<TextView>castView(view, R.id.tv_qty_content, "field 'tvQtyContent'");
    view = finder.findRequiredView(source, R.id.tv_total_qty, "field 'tvTotalQty'");
    target.totalQty = finder.<TextView>castView(view, R.id.tv_total_qty, "field 'tvTotalQty'");
    view = finder.findRequiredView(source, R.id.tv_total_point_content, "field 'tvTotalPointContent'");
    target.totalPointContent = finder.<TextView>castView(view, R.id.tv_total_point_content, "field 'tvTotalPointContent'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.remark = finder.<TextView>castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * Dropping the references lets the views be released while the target lives on; the fields must
   * not be used after this.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.phone = null;
    target.address = null;
    target.goodImage = null;
    target.detailContent = null;
    target.pointUnit = null;
    target.goodQty = null;
    target.qtyContent = null;
    target.totalQty = null;
    target.totalPointContent = null;
    target.remark = null;
  }
}
