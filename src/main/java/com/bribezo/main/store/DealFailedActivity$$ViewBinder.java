/*
 * Connects DealFailedActivity's reason text, retry button and back-home text to their views by id,
 * and routes clicks on the button and the back-home text to onViewClicked, which tells them apart
 * by view id.
 */
package com.bribezo.main.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class DealFailedActivity$$ViewBinder<T extends DealFailedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.failedReasonView = finder.castView(finder.findRequiredView(source, R.id.tv_failed_reason,
                "field 'tvFailedReason'"), R.id.tv_failed_reason, "field 'tvFailedReason'");
        // The found view is kept in a local because it both fills the field and receives the click
        // listener.
        View tryAgainView = finder.findRequiredView(source, R.id.btn_try_again,
                "field 'btnTryAgain' and method 'onViewClicked'");
        target.tryAgainButton = finder.castView(tryAgainView, R.id.btn_try_again, "field 'btnTryAgain'");
        // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked
        // once.
        tryAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View backHomeTextView = finder.findRequiredView(source, R.id.tv_back_home,
                "field 'tvBackHome' and method 'onViewClicked'");
        target.backHomeView = finder.castView(backHomeTextView, R.id.tv_back_home, "field 'tvBackHome'");
        backHomeTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields on unbind releases the views; the click listeners set in bind stay
        // on the views themselves.
        target.failedReasonView = null;
        target.tryAgainButton = null;
        target.backHomeView = null;
    }
}
