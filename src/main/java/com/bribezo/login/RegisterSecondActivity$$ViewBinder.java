/*
 * Connects RegisterSecondActivity's views. Each required id is looked up in source and cast into
 * its field. The back row, the send-code text and the register button get click listeners that all
 * call onViewClicked, which separates them by id. unbind nulls the six view fields.
 */
package com.bribezo.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class RegisterSecondActivity$$ViewBinder<T extends RegisterSecondActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.backLayout = finder.castView(view, R.id.ll_back, "field 'llBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.phoneText = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.veri_code, "field 'etVeriCode'");
        target.veriCodeInput = finder.castView(view, R.id.veri_code, "field 'etVeriCode'");
        // send_veri_code is a text view that takes clicks; the activity disables it during the
        // resend countdown, while this debouncing listener only filters taps that land together.
        view = finder.findRequiredView(source, R.id.send_veri_code, "field 'sendVeriCode' and method 'onViewClicked'");
        target.sendCodeText = finder.castView(view, R.id.send_veri_code, "field 'sendVeriCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
        // The recommend code input gets no listener; its text is read only when register runs.
        view = finder.findRequiredView(source, R.id.et_recommend_code, "field 'etRecommendCode'");
        target.recommendCodeInput = finder.castView(view, R.id.et_recommend_code, "field 'etRecommendCode'");
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.registerButton = finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
    }

    @Override public void unbind(T target) {
        target.backLayout = null;
        target.phoneText = null;
        target.veriCodeInput = null;
        target.sendCodeText = null;
        target.recommendCodeInput = null;
        target.registerButton = null;
    }
}
