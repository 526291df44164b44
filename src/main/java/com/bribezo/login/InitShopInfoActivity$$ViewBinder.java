/*
 * Connects the view fields of InitShopInfoActivity to the views of its inflated layout, and routes
 * taps on the commit button, the camera frame and the region row to its onViewClicked. bind looks
 * up each view by id in the source, casts it to the field's type and stores it on the target. The
 * text passed with each lookup names the field or method for the error thrown when a required view
 * is missing or has the wrong type. unbind clears the same ten fields.
 */
package com.bribezo.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

public class InitShopInfoActivity$$ViewBinder<T extends InitShopInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each click listener has to be attached before
        // the variable is reassigned to the next view.
        View view;
        view = finder.findRequiredView(source, R.id.shop_cover, "field 'shopCover'");
        target.shopCover = finder.castView(view, R.id.shop_cover, "field 'shopCover'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = finder.castView(view, R.id.commit, "field 'btnCommit'");
        // ButterKnife's listener debounces taps and passes the view on unchanged; onViewClicked
        // picks the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera'");
        target.ivCamera = finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.fl_camera, "field 'flCamera' and method 'onViewClicked'");
        target.flCamera = finder.castView(view, R.id.fl_camera, "field 'flCamera'");
        // The camera frame shares the commit button's handler, and the switch in onViewClicked
        // tells the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
        target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
        view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
        target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
        view = finder.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onViewClicked'");
        target.rlRegion = finder.castView(view, R.id.rl_region, "field 'rlRegion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.shopCover = null;
        target.etName = null;
        target.etAddress = null;
        target.btnCommit = null;
        target.ivCamera = null;
        target.avatar = null;
        target.flCamera = null;
        target.rlAddress = null;
        target.tvRegion = null;
        target.rlRegion = null;
    }
}
