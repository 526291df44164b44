/*
 * Copies the five views of a message row into the holder's fields by resource id: the image icon,
 * the title, time and content texts, and the unread marker. findRequiredView fails with the quoted
 * field text if the row layout lacks one of these ids, and castView casts each view to its field's
 * type. unbind clears all five references, after which the holder cannot fill a row.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_ad, "field 'iconAd'");
    target.adIconView = finder.castView(view, R.id.icon_ad, "field 'iconAd'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tvMessageTitle'");
    target.titleView = finder.castView(view, R.id.tv_message_title, "field 'tvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tvMessageTime'");
    target.timeView = finder.castView(view, R.id.tv_message_time, "field 'tvMessageTime'");
    view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent'");
    target.contentView = finder.castView(view, R.id.tv_message_content, "field 'tvMessageContent'");
    view = finder.findRequiredView(source, R.id.tv_unread, "field 'tvUnread'");
    target.unreadView = finder.castView(view, R.id.tv_unread, "field 'tvUnread'");
  }

  @Override
  public void unbind(T target) {
    target.adIconView = null;
    target.titleView = null;
    target.timeView = null;
    target.contentView = null;
    target.unreadView = null;
  }
}
