/*
 * Connects LoginActivity's phone and password fields, its login, forgot-password and register
 * views, and its progress bar to the layout. Taps on those three views and on the privacy view are
 * routed to onViewClicked. The privacy view is looked up only to attach a listener and is not
 * stored, and unbind clears the six stored fields.
 */
package com.bribezo.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        // The descriptive strings name the fields login and forgetPsw, but the values go to
        // loginButton and forgetPswView. The strings appear only in error messages.
        view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.loginButton = finder.castView(view, R.id.login, "field 'login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.forget_psw, "field 'forgetPsw' and method 'onViewClicked'");
        target.forgetPswView = finder.castView(view, R.id.forget_psw, "field 'forgetPsw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.registerView = finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        // The privacy view is still required: bind throws if the layout lacks it, although no
        // field keeps it.
        view = finder.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Listeners attached in bind stay on the views; only the fields are nulled.
     */
    @Override
    public void unbind(T target) {
        target.etPhone = null;
        target.etPassword = null;
        target.loginButton = null;
        target.forgetPswView = null;
        target.registerView = null;
        target.progressBar = null;
    }
}
