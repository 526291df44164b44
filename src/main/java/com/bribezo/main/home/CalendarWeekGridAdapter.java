/*
 * Feeds a grid with one cell per string in the given list, and each string goes into the cell's
 * weekday text view. The adapter only displays the strings and does no date arithmetic. Cells
 * reuse a ViewHolder stored in the view tag.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribezo.R;

import java.util.List;

/**
 * Header row of the sign-in calendar: one cell per weekday name.
 */
public class CalendarWeekGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> list;

    public CalendarWeekGridAdapter(Context context, List<String> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; for any other list, an out-of-range position
        // still throws from List.get.
        return list == null || list.size() == 0 ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_calendar_week, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The text is set after the holder branch, so new and recycled cells both get the string
        // for their own position.
        viewHolder.tvWeek.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView tvWeek;

        ViewHolder(View view) {
            tvWeek = (TextView) view.findViewById(R.id.tv_week);
        }
    }
}
