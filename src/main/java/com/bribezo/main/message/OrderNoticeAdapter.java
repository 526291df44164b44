/*
 * Adapts a list of order notices to list rows. Each row gets a fixed title and a content line
 * built from the order number and the booking date and period. Rows reuse a ViewHolder stored in
 * the view's tag. The adapter keeps the caller's list, so the owning activity can change it in
 * place and call notifyDataSetChanged.
 */
package com.bribezo.main.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api61OrderNoticeList;

import java.util.List;

public class OrderNoticeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Api61OrderNoticeList.DataBeanX.DataBean> list;


    public OrderNoticeAdapter(Context context, List<Api61OrderNoticeList.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return list ==null ?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        if (null == list || list.size() == 0) {
            return null;
        }
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not ids from the server.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view is reused only if it carries a holder tag; otherwise a fresh row is
        // inflated and tagged.
        if (null == convertView || null == convertView.getTag()) {
            convertView = inflater.inflate(R.layout.item_order_notice, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Api61OrderNoticeList.DataBeanX.DataBean bean = list.get(position);
        // Date and period are joined with one space, as in OrderNoticeDetailActivity.
        String date_time = bean.getBook_date()+" "+bean.getBook_period();
        String order_no = bean.getOrder_number();
        viewHolder.contentView.setText("您有新的预约订单，订单编号："+order_no+"\n预约到店时间："+date_time);
        viewHolder.titleView.setText("订单提醒");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_message_title)
        TextView titleView;
        @Bind(R.id.tv_message_content)
        TextView contentView;
        @Bind(R.id.tv_unread)
        TextView unreadView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
