/*
 * Connects the exchange-confirmation screen's text, image, quantity and button fields to their
 * views by id, failing at bind time if any is missing from the layout. Four of them, the address
 * row, the minus and plus icons and the commit button, also get a click listener that forwards to
 * onViewClicked, where DealInfoActivity picks the action by view id. unbind clears every field.
 */
package com.bribezo.main.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class DealInfoActivity$$ViewBinder<T extends DealInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Display-only views are looked up and cast in one step; the quoted text names the field
        // in the error raised if the view is missing or of the wrong type.
        target.nameView = finder.castView(finder.findRequiredView(source, R.id.tv_name,
                "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.phoneView = finder.castView(finder.findRequiredView(source, R.id.tv_phone,
                "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.addressView = finder.castView(finder.findRequiredView(source, R.id.tv_address,
                "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        // Clickable views are held in a local so the same view both fills its field and gets a
        // listener.
        View addressLayoutView = finder.findRequiredView(source, R.id.rl_address,
                "field 'rlAddress' and method 'onViewClicked'");
        target.addressLayout = finder.castView(addressLayoutView, R.id.rl_address, "field 'rlAddress'");
        // Tapping the address row ends in selectAddress, which opens the address picker for a
        // result.
        addressLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.goodImageView = finder.castView(finder.findRequiredView(source, R.id.good_image,
                "field 'goodImage'"), R.id.good_image, "field 'goodImage'");
        target.detailContentView = finder.castView(finder.findRequiredView(source, R.id.tv_detail_content,
                "field 'tvDetailContent'"), R.id.tv_detail_content, "field 'tvDetailContent'");
        target.pointView = finder.castView(finder.findRequiredView(source, R.id.tv_point,
                "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        // goodQtyView's text is what commit sends as the ordered quantity.
        target.goodQtyView = finder.castView(finder.findRequiredView(source, R.id.tv_good_qty,
                "field 'tvGoodQty'"), R.id.tv_good_qty, "field 'tvGoodQty'");
        // The minus icon leads to qtyMinus, which refuses to go below one.
        View qtyMinusView = finder.findRequiredView(source, R.id.qty_minus,
                "field 'qtyMinus' and method 'onViewClicked'");
        target.qtyMinusButton = finder.castView(qtyMinusView, R.id.qty_minus, "field 'qtyMinus'");
        // Each listener captures target, which is why the bind parameter is final.
        qtyMinusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.qtyView = finder.castView(finder.findRequiredView(source, R.id.qty_content,
                "field 'qtyContent'"), R.id.qty_content, "field 'qtyContent'");
        View qtyPlusView = finder.findRequiredView(source, R.id.qty_plus,
                "field 'qtyPlus' and method 'onViewClicked'");
        target.qtyPlusButton = finder.castView(qtyPlusView, R.id.qty_plus, "field 'qtyPlus'");
        // The plus icon leads to qtyPlus, which refuses to exceed the good's stock.
        qtyPlusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.myPointView = finder.castView(finder.findRequiredView(source, R.id.tv_my_point,
                "field 'tvMyPoint'"), R.id.tv_my_point, "field 'tvMyPoint'");
        target.transInfoView = finder.castView(finder.findRequiredView(source, R.id.tv_trans_info,
                "field 'tvTransInfo'"), R.id.tv_trans_info, "field 'tvTransInfo'");
        // totalQtyView gets a full sentence from recalculate, not a bare number.
        target.totalQtyView = finder.castView(finder.findRequiredView(source, R.id.tv_total_qty,
                "field 'tvTotalQty'"), R.id.tv_total_qty, "field 'tvTotalQty'");
        // The total-points view's text is what commit later sends as the order's points, so this
        // binding feeds the request.
        target.totalPointView = finder.castView(finder.findRequiredView(source, R.id.tv_total_point_content,
                "field 'tvTotalPointContent'"), R.id.tv_total_point_content, "field 'tvTotalPointContent'");
        target.pointContentView = finder.castView(finder.findRequiredView(source, R.id.tv_point_content,
                "field 'tvPointContent'"), R.id.tv_point_content, "field 'tvPointContent'");
        // Shows the per-unit points; recalculate reads the same value from the good info, not from
        // this view.
        target.pointUnitView = finder.castView(finder.findRequiredView(source, R.id.tv_point_unit,
                "field 'tvPointPerGood'"), R.id.tv_point_unit, "field 'tvPointPerGood'");
        View commitView = finder.findRequiredView(source, R.id.btn_commit,
                "field 'btnCommit' and method 'onViewClicked'");
        target.commitButton = finder.castView(commitView, R.id.btn_commit, "field 'btnCommit'");
        // The commit button leads to commit, which needs an address before it sends the order.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so the activity holds no view references after
        // unbind.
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
