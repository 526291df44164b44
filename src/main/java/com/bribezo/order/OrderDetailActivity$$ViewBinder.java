/*
 * Connects OrderDetailActivity's view fields to the views of its inflated layout and wires the
 * verify button's click to the activity's onViewClicked. ButterKnife.bind in the activity reaches
 * bind here, which looks up each id in source, casts the view to the field's declared type and
 * stores it on the target. unbind clears the same eleven fields. The fields are package-private,
 * so this class, in the same package, can assign them directly.
 */
package com.bribezo.order;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup. findRequiredView throws if an id is absent from source, and
        // castView throws if the view found is not of the field's type. In both cases the quoted
        // text names the binding in the error message.
        View view;
        view = finder.findRequiredView(source, R.id.order_no_content, "field 'orderNoContent'");
        target.orderNoView = finder.castView(view, R.id.order_no_content, "field 'orderNoContent'");
        view = finder.findRequiredView(source, R.id.order_state_content, "field 'orderStateContent'");
        target.orderStateView = finder.castView(view, R.id.order_state_content, "field 'orderStateContent'");
        view = finder.findRequiredView(source, R.id.order_client_name_content, "field 'orderClientNameContent'");
        target.clientNameView = finder.castView(view, R.id.order_client_name_content, "field 'orderClientNameContent'");
        view = finder.findRequiredView(source, R.id.order_user_phone_content, "field 'orderUserPhoneContent'");
        target.userPhoneView = finder.castView(view, R.id.order_user_phone_content, "field 'orderUserPhoneContent'");
        view = finder.findRequiredView(source, R.id.order_car_type_content, "field 'orderCarTypeContent'");
        target.carTypeView = finder.castView(view, R.id.order_car_type_content, "field 'orderCarTypeContent'");
        view = finder.findRequiredView(source, R.id.order_service_content, "field 'orderServiceContent'");
        target.serviceView = finder.castView(view, R.id.order_service_content, "field 'orderServiceContent'");
        view = finder.findRequiredView(source, R.id.order_time_content, "field 'orderTimeContent'");
        target.timeView = finder.castView(view, R.id.order_time_content, "field 'orderTimeContent'");
        view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'orderCommentContent'");
        target.commentView = finder.castView(view, R.id.tv_comment_content, "field 'orderCommentContent'");
        view = finder.findRequiredView(source, R.id.iv_pl, "field 'ivPl'");
        target.evaluateImageView = finder.castView(view, R.id.iv_pl, "field 'ivPl'");
        view = finder.findRequiredView(source, R.id.btn_verify, "field 'btn_verify' and method 'onViewClicked'");
        target.verifyButton = finder.castView(view, R.id.btn_verify, "field 'btn_verify'");
        // The listener goes on the found view itself. DebouncingOnClickListener ignores repeat
        // taps that arrive in quick succession, so a fast double tap starts one verify request,
        // not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
        target.ratingBar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each field lets the activity drop its references to the views. Any code that
        // reads these fields after unbind gets null.
        target.orderNoView = null;
        target.orderStateView = null;
        target.clientNameView = null;
        target.userPhoneView = null;
        target.carTypeView = null;
        target.serviceView = null;
        target.timeView = null;
        target.commentView = null;
        target.evaluateImageView = null;
        target.verifyButton = null;
        target.ratingBar = null;
    }
}
