/*
 * Fills message rows in one of two modes chosen at construction: member messages or feedback
 * entries. Each constructor sets only the list for its own mode, and mIsFeedback decides which
 * list getCount, getItem and getView read. getView reuses a row tagged with a ViewHolder and then
 * sets title, time, content, image and unread marker from the bean. Visibilities are set on each
 * pass, so a recycled row does not keep the state of an earlier item.
 */
package com.bribezo.main.message;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.common.bean.Api14MessageList;
import com.bribezo.common.bean.Api26_01FeedbackList;
import com.bribezo.common.utils.Utils;

import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Api14MessageList.DataBean.MessageListBean> list;
    private List<Api26_01FeedbackList.DataBean.FeedbackListBean> feedbackList;
    /**
     * True only when the three-argument constructor got true; it makes every method read
     * feedbackList instead of list.
     */
    private boolean mIsFeedback;//是否是反馈留言

    public MessageAdapter(Context context, List<Api14MessageList.DataBean.MessageListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        mIsFeedback = false;
    }

    /**
     * Passing false here puts the adapter in message mode with list still null, so getCount
     * returns 0 and no rows show.
     */
    public MessageAdapter(Context context, List<Api26_01FeedbackList.DataBean.FeedbackListBean> list, boolean isFeedback) {
        this.context = context;
        this.feedbackList = list;
        inflater = LayoutInflater.from(context);
        mIsFeedback = isFeedback;
    }

    @Override
    public int getCount() {
        // A null list in the active mode counts as empty.
        if(mIsFeedback) {
            return null == feedbackList ? 0 : feedbackList.size();
        } else {
            return null == list ? 0 : list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the active list is null or empty. Otherwise the position must be in
        // range.
        if(mIsFeedback) {
            if (null == feedbackList || feedbackList.size() == 0) {
                return null;
            } else {
                return feedbackList.get(position);
            }
        } else {
            if (null == list || list.size() == 0) {
                return null;
            } else {
                return list.get(position);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null || null == convertView.getTag()) {
            convertView = inflater.inflate(R.layout.item_message, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if(mIsFeedback){//反馈列表
            Api26_01FeedbackList.DataBean.FeedbackListBean feedbackListBean = feedbackList.get(position);
            viewHolder.titleView.setVisibility(View.VISIBLE);
            // Feedback state "0" shows the not-replied title (未回复), and any other value shows
            // replied (已回复). equals is called on the bean's value, so the state must be non-null.
            if(feedbackListBean.getFeedback_state().equals("0")) {
                viewHolder.titleView.setText("反馈状态：未回复");
            } else {
                viewHolder.titleView.setText("反馈状态：已回复");
            }

            // Read status "1" hides the unread marker, and any other value shows it; the value
            // must be non-null.
            if(feedbackListBean.getRead_status().equals("1")) {
                viewHolder.unreadView.setVisibility(View.GONE);
            } else {
                viewHolder.unreadView.setVisibility(View.VISIBLE);
            }

            // A null or empty image path hides the icon.
            if(TextUtils.isEmpty(feedbackListBean.getFeedback_img())) {
                viewHolder.adIconView.setVisibility(View.GONE);
            } else {
                viewHolder.adIconView.setVisibility(View.VISIBLE);
                // The concatenation turns the parsed base back into its string, so the URL is the
                // base followed by the stored image path.
                String url = Uri.parse("http://www.shop.example/") + feedbackListBean.getFeedback_img();
                viewHolder.adIconView.setImageURI(url);
            }
            // create_time is a decimal string of seconds, and multiplying by 1000 gives
            // milliseconds: "1500000000" becomes 1500000000000 ms before it is formatted as
            // yyyy-MM-dd HH:mm. A non-numeric value makes Long.valueOf throw.
            String time = Utils.date2String(new Date(Long.valueOf(feedbackListBean.getCreate_time())*1000),"yyyy-MM-dd HH:mm");
            viewHolder.timeView.setText(time);
            viewHolder.contentView.setText(feedbackListBean.getFeedback_content());
            if(feedbackListBean.getRead_status().equals("1")) {
                viewHolder.unreadView.setVisibility(View.GONE);
            } else {
                viewHolder.unreadView.setVisibility(View.VISIBLE);
            }
        } else {
            Api14MessageList.DataBean.MessageListBean message = list.get(position);
            // Message rows are titled with the message id (消息编号 means message number), and they
            // always hide the image icon.
            viewHolder.titleView.setText("消息编号：" + message.getMessage_id());
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.adIconView.setVisibility(View.GONE);
            // Uses the same seconds-to-milliseconds conversion as the feedback branch.
            String time = Utils.date2String(new Date(Long.valueOf(message.getCreate_time())*1000),"yyyy-MM-dd HH:mm");
            viewHolder.timeView.setText(time);
            viewHolder.contentView.setText(message.getMessage_content());
            if(message.getRead_status().equals("1")) {
                viewHolder.unreadView.setVisibility(View.GONE);
            } else {
                viewHolder.unreadView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds one row's views so getView can fill them without looking them up again.
     */
    static class ViewHolder  {
        @Bind(R.id.icon_ad)
        SimpleDraweeView adIconView;
        @Bind(R.id.tv_message_title)
        TextView        titleView;
        @Bind(R.id.tv_message_time)
        TextView        timeView;
        @Bind(R.id.tv_message_content)
        TextView        contentView;
        @Bind(R.id.tv_unread)
        TextView        unreadView;//是否未读

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
