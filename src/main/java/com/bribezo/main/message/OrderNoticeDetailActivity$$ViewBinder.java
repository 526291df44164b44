/*
 * Connects the six detail text views of OrderNoticeDetailActivity, for order number, client name,
 * phone, car type, service and time, to the views with matching ids, and clears all six on unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class OrderNoticeDetailActivity$$ViewBinder<T extends com.bribezo.main.message.OrderNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description if the id is missing from the
    // source, so the layout must contain all six views before bind succeeds; castView then
    // converts each one to TextView, as the field type requires.
    view = finder.findRequiredView(source, R.id.order_no_content, "field 'orderNoContent'");
    target.orderNoContent = finder.castView(view, R.id.order_no_content, "field 'orderNoContent'");
    view = finder.findRequiredView(source, R.id.order_client_name_content, "field 'orderClientNameContent'");
    target.orderClientNameContent = finder.castView(view, R.id.order_client_name_content, "field 'orderClientNameContent'");
    view = finder.findRequiredView(source, R.id.order_user_phone_content, "field 'orderUserPhoneContent'");
    target.orderUserPhoneContent = finder.castView(view, R.id.order_user_phone_content, "field 'orderUserPhoneContent'");
    view = finder.findRequiredView(source, R.id.order_car_type_content, "field 'orderCarTypeContent'");
    target.orderCarTypeContent = finder.castView(view, R.id.order_car_type_content, "field 'orderCarTypeContent'");
    view = finder.findRequiredView(source, R.id.order_service_content, "field 'orderServiceContent'");
    target.orderServiceContent = finder.castView(view, R.id.order_service_content, "field 'orderServiceContent'");
    view = finder.findRequiredView(source, R.id.order_time_content, "field 'orderTimeContent'");
    target.orderTimeContent = finder.castView(view, R.id.order_time_content, "field 'orderTimeContent'");
  }

  /**
   * Nulling the fields drops the references to the views so they are not held after unbind.
   */
  @Override public void unbind(T target) {
    target.orderNoContent = null;
    target.orderClientNameContent = null;
    target.orderUserPhoneContent = null;
    target.orderCarTypeContent = null;
    target.orderServiceContent = null;
    target.orderTimeContent = null;
  }
}
