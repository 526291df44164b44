/*
 * Wires ModifyAddressActivity's layout views into its fields and its click handling. bind looks up
 * each view by resource id in source, casts it to the field's type and stores it on target. The
 * province row and the delete text also get a click listener that forwards to
 * target.onViewClicked, which tells the two apart by view id. unbind sets every bound field back
 * to null. bind must run after the layout is set, because a missing id makes findRequiredView
 * fail.
 */
package com.bribezo.address;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ModifyAddressActivity$$ViewBinder<T extends com.bribezo.address.ModifyAddressActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only shows up in the error raised when the id is absent from
        // source. castView uses the same text if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.nameEdit =
                finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.phoneEdit =
                finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.province_content, "field 'provinceContent'");
        target.provinceText =
                finder.castView(view, R.id.province_content, "field 'provinceContent'");
        view = finder.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
        target.provinceLayout =
                finder.castView(view, R.id.rl_province, "field 'rlProvince'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so one fast
        // double tap cannot open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.postNum_content, "field 'postNumContent'");
        target.postNumText =
                finder.castView(view, R.id.postNum_content, "field 'postNumContent'");
        // Unlike the province row and the delete text, the street row is bound here without a
        // click listener.
        view = finder.findRequiredView(source, R.id.rl_street, "field 'rlStreet'");
        target.streetLayout =
                finder.castView(view, R.id.rl_street, "field 'rlStreet'");
        view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
        target.detailEdit =
                finder.castView(view, R.id.et_detail, "field 'etDetail'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.deleteView =
                finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        // This is the same forwarding as for the province row; onViewClicked's switch on the view
        // id decides that this tap deletes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Once these fields are null, any later use of them through target would throw a
        // NullPointerException, so views must not be touched after unbind.
        target.nameEdit = null;
        target.phoneEdit = null;
        target.provinceText = null;
        target.provinceLayout = null;
        target.postNumText = null;
        target.streetLayout = null;
        target.detailEdit = null;
        target.deleteView = null;
    }
}
