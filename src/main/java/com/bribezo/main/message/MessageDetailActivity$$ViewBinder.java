/*
 * Copies the detail screen's time and content text views into the activity's fields by resource
 * id. It fails with the quoted field text if either id is missing, and it clears both fields on
 * unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.timeView = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.contentView = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.timeView = null;
    target.contentView = null;
  }
}
