/*
 * Copies the three views of one share-comment row into the holder's fields by resource id, and
 * sets them back to null on unbind. findRequiredView fails with the quoted field text if the row
 * lacks an id, so no field is left null after bind. castView then casts each view to its field's
 * declared type.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.CircleImageView;

public class MerchantShareCommentAdapter$ViewHolder$$ViewBinder<T extends MerchantShareCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
    target.avatarView = finder.castView(view, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
    view = finder.findRequiredView(source, R.id.tv_author_name, "field 'tvAuthorName'");
    target.authorNameView = finder.castView(view, R.id.tv_author_name, "field 'tvAuthorName'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.itemLayout = finder.castView(view, R.id.ll_item, "field 'll_item'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.avatarView = null;
    target.authorNameView = null;
    target.itemLayout = null;
  }
}
