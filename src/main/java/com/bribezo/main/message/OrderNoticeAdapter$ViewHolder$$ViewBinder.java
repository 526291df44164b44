/*
 * Fills an OrderNoticeAdapter.ViewHolder with the title, content and unread text views found by id
 * under a row view, and nulls the three fields on unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class OrderNoticeAdapter$ViewHolder$$ViewBinder<T extends com.bribezo.main.message.OrderNoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the quoted descriptions only label that error
    // and differ from the field names they fill.
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tvMessageTitle'");
    target.titleView = finder.castView(view, R.id.tv_message_title, "field 'tvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent'");
    target.contentView = finder.castView(view, R.id.tv_message_content, "field 'tvMessageContent'");
    view = finder.findRequiredView(source, R.id.tv_unread, "field 'tvUnread'");
    target.unreadView = finder.castView(view, R.id.tv_unread, "field 'tvUnread'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.contentView = null;
    target.unreadView = null;
  }
}
