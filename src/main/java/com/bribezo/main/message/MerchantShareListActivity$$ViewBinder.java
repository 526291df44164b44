/*
 * Copies the share-list screen's five views into the activity's fields by resource id: the list,
 * the swipe-refresh container, the comment input, the comment bar and its publish button.
 * findRequiredView fails with the quoted field text if an id is missing from the layout, and
 * castView casts each view to its field's type. unbind sets all five back to null, so code that
 * uses these fields must run between bind and unbind.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;

public class MerchantShareListActivity$$ViewBinder<T extends MerchantShareListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listView = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.et_comment_content, "field 'etCommentContent'");
    target.commentEditText = finder.castView(view, R.id.et_comment_content, "field 'etCommentContent'");
    view = finder.findRequiredView(source, R.id.layout_publish_comment, "field 'layoutPublishComment'");
    target.publishCommentLayout = finder.castView(view, R.id.layout_publish_comment, "field 'layoutPublishComment'");
    view = finder.findRequiredView(source, R.id.tv_publish_comment, "field 'tv_publish_comment'");
    target.publishCommentButton = finder.castView(view, R.id.tv_publish_comment, "field 'tv_publish_comment'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.commentEditText = null;
    target.publishCommentLayout = null;
    target.publishCommentButton = null;
  }
}
