/*
 * Turns a list of TestDay entries into calendar grid cells. Each cell shows its day number, styled
 * by the entry's state using DailySignActivity's constants. Past unsigned, signed and today get
 * gray, pink and dark pink circles with white text. Later days get bold black text with no
 * background, and days outside the month get gray text. Cell views are reused through a ViewHolder
 * kept in each view's tag.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.TestDay;

import java.util.List;

public class CalendarGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<TestDay> list;

    public CalendarGridAdapter(Context context, List<TestDay> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so getView is not asked for any position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list. Otherwise the position must be in range.
        return list == null || list.size() == 0 ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a holder tag is treated like no view, and a fresh cell is
        // inflated.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent drops the item root's layout_ attributes.
            convertView = inflater.inflate(R.layout.item_calendar, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TestDay day = list.get(position);
        int state = day.getState();
        viewHolder.tvDay.setText(String.valueOf(day.getDay()));
        // Each listed state sets typeface, text color and background. A recycled cell keeps the
        // previous day's styling, so any property left unset would carry over. A state outside
        // these five changes only the text.
        switch (state) {
            case DailySignActivity.STATE_NOT_SIGNED:
                viewHolder.tvDay.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvDay.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_gray_calendar));
                break;
            case DailySignActivity.STATE_SIGNED:
                viewHolder.tvDay.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvDay.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_pink));
                break;
            case DailySignActivity.STATE_TODAY:
                viewHolder.tvDay.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvDay.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_dark_pink));
                // The cast requires tvDay's parent in item_calendar to be a FrameLayout. The
                // margins are raw pixels, 2 on each side, applied to the existing params object in
                // place.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.tvDay.getLayoutParams();
                params.setMargins(2, 2, 2, 2);
                break;
            case DailySignActivity.STATE_FUTURE:
                viewHolder.tvDay.setTypeface(null, Typeface.BOLD);
                viewHolder.tvDay.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.tvDay.setBackground(null);
                break;
            case DailySignActivity.STATE_NOT_IN_MONTH:
                viewHolder.tvDay.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvDay.setTextColor(context.getResources().getColor(R.color.calendar_gray));
                viewHolder.tvDay.setBackground(null);
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_day)
        TextView tvDay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
