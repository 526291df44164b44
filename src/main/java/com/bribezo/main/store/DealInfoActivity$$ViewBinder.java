package com.bribezo.main.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

/**
 * Binds the eighteen views of the order screen. findRequiredView throws if any id is absent from
 * activity_recharge_info, the layout this activity inflates.
 */
public class DealInfoActivity$$ViewBinder<T extends DealInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.nameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name,
                "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.phoneView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone,
                "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.addressView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address,
                "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        // The address row, both quantity buttons and the commit button share onViewClicked, which
        // dispatches on the view id.
        View addressLayoutView = (View) finder.findRequiredView(source, R.id.rl_address,
                "field 'rlAddress' and method 'onViewClicked'");
        target.addressLayout = (RelativeLayout) finder.castView(addressLayoutView, R.id.rl_address, "field 'rlAddress'");
        // Debounced so a quick double tap opens the address picker once.
        addressLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.goodImageView = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.good_image,
                "field 'goodImage'"), R.id.good_image, "field 'goodImage'");
        target.detailContentView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_content,
                "field 'tvDetailContent'"), R.id.tv_detail_content, "field 'tvDetailContent'");
        target.pointView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_point,
                "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        target.goodQtyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_good_qty,
                "field 'tvGoodQty'"), R.id.tv_good_qty, "field 'tvGoodQty'");
        View qtyMinusView = (View) finder.findRequiredView(source, R.id.qty_minus,
                "field 'qtyMinus' and method 'onViewClicked'");
        target.qtyMinusButton = (ImageView) finder.castView(qtyMinusView, R.id.qty_minus, "field 'qtyMinus'");
        qtyMinusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.qtyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qty_content,
                "field 'qtyContent'"), R.id.qty_content, "field 'qtyContent'");
        View qtyPlusView = (View) finder.findRequiredView(source, R.id.qty_plus,
                "field 'qtyPlus' and method 'onViewClicked'");
        target.qtyPlusButton = (ImageView) finder.castView(qtyPlusView, R.id.qty_plus, "field 'qtyPlus'");
        qtyPlusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.myPointView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_my_point,
                "field 'tvMyPoint'"), R.id.tv_my_point, "field 'tvMyPoint'");
        target.transInfoView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_trans_info,
                "field 'tvTransInfo'"), R.id.tv_trans_info, "field 'tvTransInfo'");
        target.totalQtyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_qty,
                "field 'tvTotalQty'"), R.id.tv_total_qty, "field 'tvTotalQty'");
        target.totalPointView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_point_content,
                "field 'tvTotalPointContent'"), R.id.tv_total_point_content, "field 'tvTotalPointContent'");
        target.pointContentView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_point_content,
                "field 'tvPointContent'"), R.id.tv_point_content, "field 'tvPointContent'");
        // Error strings use names other than the Java fields, so a missing tv_point_unit is
        // reported as 'tvPointPerGood'.
        target.pointUnitView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_point_unit,
                "field 'tvPointPerGood'"), R.id.tv_point_unit, "field 'tvPointPerGood'");
        View commitView = (View) finder.findRequiredView(source, R.id.btn_commit,
                "field 'btnCommit' and method 'onViewClicked'");
        target.commitButton = (Button) finder.castView(commitView, R.id.btn_commit, "field 'btnCommit'");
        // Debouncing makes a quick double tap on commit send one add_points_order request rather
        // than two.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Releases every bound view. This list has to stay matched with the fields assigned in
        // bind.
        target.nameView = null;
        target.phoneView = null;
        target.addressView = null;
        target.addressLayout = null;
        target.goodImageView = null;
        target.detailContentView = null;
        target.pointView = null;
        target.goodQtyView = null;
        target.qtyMinusButton = null;
        target.qtyView = null;
        target.qtyPlusButton = null;
        target.myPointView = null;
        target.transInfoView = null;
        target.totalQtyView = null;
        target.totalPointView = null;
        target.pointContentView = null;
        target.pointUnitView = null;
        target.commitButton = null;
    }
}
