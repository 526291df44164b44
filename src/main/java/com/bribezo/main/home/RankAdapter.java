/*
 * Supplies the ranking list's rows from a member list shared with the screen that creates the
 * adapter. getView reuses a row when its tag holds a holder, and otherwise inflates item_rank and
 * tags it. It then loads the avatar through Glide and writes the name, the points and a rank
 * number derived from the position.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bribezo.R;
import com.bribezo.common.bean.Api25PointRanking;
import com.bribezo.common.utils.Utils;
import com.bribezo.common.widget.CircleImageView;
import com.bribezo.common.widget.GlideCircleTransformation;

import java.util.List;

public class RankAdapter extends BaseAdapter {

    private Context context;
    private List<Api25PointRanking.DataBean.MemberListBean> list;
    private LayoutInflater inflater;

    public RankAdapter(Context context, List<Api25PointRanking.DataBean.MemberListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; any other position must be in range, since
        // list.get is called directly.
        if (null == list || list.size() == 0) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row without a holder tag is inflated afresh rather than cast, so only rows
        // made here are reused.
        if (null == convertView || null == convertView.getTag()) {
            convertView = inflater.inflate(R.layout.item_rank, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Api25PointRanking.DataBean.MemberListBean bean = list.get(position);
        String avatar = bean.getMember_avatar();
        if (!TextUtils.isEmpty(avatar)){
            // The avatar path is joined to a fixed base address and drawn circular, with the
            // default head image shown while loading and if loading fails.
            Glide.with(context)
                    .load(Uri.parse("http://www.rewards.example/"+avatar))
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.mipmap.cmn_img_headdefault)
                    .error(R.mipmap.cmn_img_headdefault)
                    .bitmapTransform(new GlideCircleTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.userAvatar);
        }else {
            // Loading the default image through Glide, rather than leaving the view alone,
            // replaces any avatar still showing or pending from the row's earlier use.
            Glide.with(context)
                    .load(R.mipmap.cmn_img_headdefault)
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.mipmap.cmn_img_headdefault)
                    .bitmapTransform(new GlideCircleTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.userAvatar);
        }
        holder.nick.setText(Utils.phoneNumSecret(bean.getMember_mobile()));
        holder.pointContent.setText(bean.getTotal_points());

        // the list starts after the top three shown in the header
        holder.rankNum.setText(String.valueOf(position+4));

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.user_avatar)
        CircleImageView userAvatar;
        @Bind(R.id.tv_nick)
        TextView nick;
        @Bind(R.id.tv_point_content)
        TextView pointContent;
        @Bind(R.id.tv_rank_num)
        TextView rankNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
