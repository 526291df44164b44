/*
 * Connects RegisterFirstActivity to its layout. bind looks up each required view in source and
 * casts it into the matching activity field. The next button, the go-login row, the back row and
 * the privacy text each get a click listener that forwards to the single onViewClicked handler,
 * which tells them apart by view id. unbind later clears the six view fields.
 */
package com.bribezo.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class RegisterFirstActivity$$ViewBinder<T extends RegisterFirstActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with this id; the quoted text only
        // describes the binding in that failure message.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.phoneInput = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.passwordInput = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.et_password_ensure, "field 'etPasswordEnsure'");
        target.passwordEnsureInput = finder.castView(view, R.id.et_password_ensure, "field 'etPasswordEnsure'");
        view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.nextButton = finder.castView(view, R.id.next, "field 'next'");
        // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks
        // after this one, so a quick double tap on next reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_go_login, "field 'llGoLogin' and method 'onViewClicked'");
        target.goLoginLayout = finder.castView(view, R.id.ll_go_login, "field 'llGoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.backLayout = finder.castView(view, R.id.ll_back, "field 'llBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
        // tv_yinsi gets a listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                                          android.view.View clicked
            ) {
        target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the fields are cleared here; the click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.phoneInput = null;
        target.passwordInput = null;
        target.passwordEnsureInput = null;
        target.nextButton = null;
        target.goLoginLayout = null;
        target.backLayout = null;
    }
}
