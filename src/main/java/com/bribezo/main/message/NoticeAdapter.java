/*
 * Binds notice beans to rows that show the notice title and its creation time, formatted by
 * Utils.unixStamp2String as yyyy-MM-dd HH:mm. A null list yields no rows. Each row view carries a
 * ViewHolder in its tag, so recycled rows skip the findViewById calls.
 */
package com.bribezo.main.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.common.bean.Api29_01NoticeList;
import com.bribezo.common.utils.Utils;

import java.util.List;

/**
 * Notice rows: title and publish time.
 */
public class NoticeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Api29_01NoticeList.DataBean> list;

    public NoticeAdapter(Context context, List<Api29_01NoticeList.DataBean> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list gives null instead of an exception. Any other position goes
        // straight to List.get, which has its own bounds check.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Both checks matter. A view with no holder tag is treated as new, so the cast below only
        // ever sees holders set by this adapter.
        if (null == convertView || null == convertView.getTag()) {
            convertView = inflater.inflate(R.layout.item_notice, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both fields are rewritten for every position, so a recycled row shows only this bean's
        // data.
        Api29_01NoticeList.DataBean bean = list.get(position);
        viewHolder.titleView.setText(bean.getNotice_title());
        // create_time is Unix seconds in a string.
        viewHolder.timeView.setText(Utils.unixStamp2String(bean.getCreate_time(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        TextView titleView;
        TextView timeView;

        ViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_notice_title);
            timeView = (TextView) view.findViewById(R.id.tv_notice_time);
        }
    }
}
