/*
 * Fills each row of a list of share comments with three things: one line holding the author's name
 * and comment text with a coloured name prefix, a circular avatar loaded from the server, and row
 * margins. getView reuses a row whose tag holds a ViewHolder, and otherwise inflates a new row and
 * tags it. ButterKnife binds the holder's fields. The list is held by reference, so its owner
 * changes it and notifies the adapter to redraw.
 */
package com.bribezo.main.message;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bribezo.R;
import com.bribezo.common.bean.Api55ShareList;
import com.bribezo.common.widget.CircleImageView;
import com.bribezo.common.widget.GlideCircleTransformation;

import java.util.List;

public class MerchantShareCommentAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Api55ShareList.DataBeanX.DataBean.CommentBean> list;
    private boolean mIsFeedback;//是否是反馈留言

    public MerchantShareCommentAdapter(Context context, List<Api55ShareList.DataBeanX.DataBean.CommentBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        mIsFeedback = false;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list. Otherwise the position must be in range, or
        // list.get throws.
        if (null == list || list.size() == 0) {
            return null;
        } else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final Api55ShareList.DataBeanX.DataBean.CommentBean comment = list.get(position);
        // A convertView with no tag is treated as unusable, and a fresh row is inflated.
        if (convertView == null || null == convertView.getTag()) {
            convertView = inflater.inflate(R.layout.item_share_content_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Builds "name:text". For shop name "Ann" and comment "hi" it gives "Ann:hi".
        String msg = comment.getShop_name() + ":" + comment.getComment_desc();
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan nameSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.blue_btn_on));
        // The span runs from 0 to the name length plus one, so it colours the name and the colon.
        // For "Ann" it covers indices 0 to 3, which is "Ann:". getShop_name() must be non-null
        // here, since its length is read.
        builder.setSpan(nameSpan, 0, comment.getShop_name().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.authorNameView.setText(builder);
        // The avatar path is appended to a fixed server base. A half-size thumbnail shows first,
        // and the default head image is shown while loading and on failure. Both the source and
        // the resized image are kept in the disk cache.
        Glide.with(context)
                .load(Uri.parse("http://www.shop.example/" + comment.getMember_avatar()))
                .thumbnail(0.5f)
                .crossFade()
                .placeholder(R.mipmap.cmn_img_headdefault)
                .error(R.mipmap.cmn_img_headdefault)
                .bitmapTransform(new GlideCircleTransformation(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.avatarView);


        // The cast needs itemLayout's parent to be a LinearLayout, because the parent decides the
        // layout-params type. The margins are changed on this same object.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.itemLayout.getLayoutParams(); //取控件当前的布局参数

        // Only the last row gets a 15-pixel bottom margin; with 3 comments, that is position 2.
        // The other branch resets it to 0 because rows are recycled, and a row once used as last
        // would otherwise keep the extra space.
        if (position == list.size()-1) {
            linearParams.setMargins(8, 0, 8, 15);
        } else {
            linearParams.setMargins(8, 0, 8, 0);
        }

        return convertView;
    }

    /**
     * Holds the views of one row, so getView can fill them without looking them up again.
     */
    static class ViewHolder  {
        @Bind(R.id.iv_author_avatar)
        CircleImageView avatarView;
        @Bind(R.id.tv_author_name)
        TextView authorNameView;
        @Bind(R.id.ll_item)
        LinearLayout itemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
