/*
 * Fills the thirteen view fields of MerchantShareAdapter.ViewHolder from a row view by ID and
 * clears them on unbind. ViewHolder's constructor calls ButterKnife.bind on the inflated row, so
 * the row layout must contain each of these IDs or binding fails with the quoted field
 * description.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.widget.CircleImageView;

public class MerchantShareAdapter$ViewHolder$$ViewBinder<T extends MerchantShareAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source){
    View view;
    view = finder.findRequiredView(source,R.id.tv_title,"field 'tvTitle'");
    target.title = finder.castView(view,R.id.tv_title,"field 'tvTitle'");
    view = finder.findRequiredView(source,R.id.iv_author_avatar,"field 'ivAuthorAvatar'");
    target.authorAvatar = finder.castView(view,R.id.iv_author_avatar,"field 'ivAuthorAvatar'");
    view = finder.findRequiredView(source,R.id.tv_author_name,"field 'tvAuthorName'");
    target.authorName = finder.castView(view,R.id.tv_author_name,"field 'tvAuthorName'");
    view = finder.findRequiredView(source,R.id.iv_share_img,"field 'ivShareImg'");
    target.shareImg = finder.castView(view,R.id.iv_share_img,"field 'ivShareImg'");
    view = finder.findRequiredView(source,R.id.tv_share_content,"field 'tvShareContent'");
    target.shareContent = finder.castView(view,R.id.tv_share_content,"field 'tvShareContent'");
    view = finder.findRequiredView(source,R.id.tv_time,"field 'tvTime'");
    target.time = finder.castView(view,R.id.tv_time,"field 'tvTime'");
    // The descriptions quoted in failures use names such as ivAction and layoutActions, which
    // differ from the Java field names actionButton and the layout ID layout_action.
    view = finder.findRequiredView(source,R.id.iv_action,"field 'ivAction'");
    target.actionButton = finder.castView(view,R.id.iv_action,"field 'ivAction'");
    view = finder.findRequiredView(source,R.id.tv_people_like,"field 'tvPeopleLike'");
    target.peopleLike = finder.castView(view,R.id.tv_people_like,"field 'tvPeopleLike'");
    view = finder.findRequiredView(source,R.id.lv_comments,"field 'lvComments'");
    target.comments = finder.castView(view,R.id.lv_comments,"field 'lvComments'");
    view = finder.findRequiredView(source,R.id.layout_likes,"field 'layoutLikes'");
    target.layoutLikes = finder.castView(view,R.id.layout_likes,"field 'layoutLikes'");
    view = finder.findRequiredView(source,R.id.layout_action,"field 'layoutActions'");
    target.layoutActions = finder.castView(view,R.id.layout_action,"field 'layoutActions'");
    view = finder.findRequiredView(source,R.id.ibtn_like,"field 'ibtnLike'");
    target.likeButton = finder.castView(view,R.id.ibtn_like,"field 'ibtnLike'");
    view = finder.findRequiredView(source,R.id.ibtn_comment,"field 'ibtnComment'");
    target.commentButton = finder.castView(view,R.id.ibtn_comment,"field 'ibtnComment'");
  }
  
  @Override
  public void unbind(T target){
    // Clearing every field lets the holder outlive its row without keeping its views; the holder
    // cannot display anything again until it is rebound.
    target.title = null;
    target.authorAvatar = null;
    target.authorName = null;
    target.shareImg = null;
    target.shareContent = null;
    target.time = null;
    target.actionButton = null;
    target.peopleLike = null;
    target.comments = null;
    target.layoutLikes = null;
    target.layoutActions = null;
    target.likeButton = null;
    target.commentButton = null;
  }
  
}
