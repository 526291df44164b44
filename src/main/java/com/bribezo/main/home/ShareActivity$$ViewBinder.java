/*
 * Connects ShareActivity's three share icons: each is looked up by id, cast into its field and
 * given a click listener that forwards to onViewClicked, where the view id picks the share target.
 * unbind only clears the fields; the listeners stay on the views.
 */
package com.bribezo.main.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_wx_friend, "field 'ivWxFriend' and method 'onViewClicked'");
    target.ivWxFriend = finder.castView(view, R.id.iv_wx_friend, "field 'ivWxFriend'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap starts one share rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wx_moment, "field 'ivWxMoment' and method 'onViewClicked'");
    target.ivWxMoment = finder.castView(view, R.id.iv_wx_moment, "field 'ivWxMoment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivWxFriend = null;
    target.ivWxMoment = null;
    target.ivQq = null;
  }
}
