/*
 * Fills the eleven view fields of an OrderListAdapter.ViewHolder from one inflated row; it is
 * reached through ButterKnife.bind(holder, view) in the holder's constructor. Each id is looked up
 * in the row view and cast to the field's type. A missing id or a wrong type throws, naming the
 * quoted binding in the message. unbind sets the same eleven fields back to null.
 */
package com.bribezo.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every id here must exist in the row layout, since findRequiredView throws for any
        // missing one. That includes the image views and the date title, which the adapter never
        // sets.
        View view;
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        // layoutRoot is the view on which the adapter sets each row's click listener.
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        view = finder.findRequiredView(source, R.id.iv_order_no, "field 'ivOrderNo'");
        target.orderNoImage = finder.castView(view, R.id.iv_order_no, "field 'ivOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
        target.orderNoText = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.usernameText = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
        target.carTypeText = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
        view = finder.findRequiredView(source, R.id.tv_service_content, "field 'tvServiceContent'");
        target.serviceContentText = finder.castView(view, R.id.tv_service_content, "field 'tvServiceContent'");
        view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType'");
        target.serviceTypeText = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'");
        view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
        target.dateImage = finder.castView(view, R.id.iv_date, "field 'ivDate'");
        view = finder.findRequiredView(source, R.id.tv_date_title, "field 'tvDateTitle'");
        target.dateTitleText = finder.castView(view, R.id.tv_date_title, "field 'tvDateTitle'");
        view = finder.findRequiredView(source, R.id.tv_date_content, "field 'tvDateContent'");
        target.dateContentText = finder.castView(view, R.id.tv_date_content, "field 'tvDateContent'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.orderStateText = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    }

    @Override
    public void unbind(T target) {
        target.layoutRoot = null;
        target.orderNoImage = null;
        target.orderNoText = null;
        target.usernameText = null;
        target.carTypeText = null;
        target.serviceContentText = null;
        target.serviceTypeText = null;
        target.dateImage = null;
        target.dateTitleText = null;
        target.dateContentText = null;
        target.orderStateText = null;
    }
}
