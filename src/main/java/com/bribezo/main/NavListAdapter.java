/*
 * Adapter that turns a list of ImageInfo into drawer rows, each showing an icon resource and a
 * caption. Rows are recycled through a ViewHolder kept in the view's tag, and a null list shows as
 * empty.
 */
package com.bribezo.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.common.bean.ImageInfo;

import java.util.List;

/**
 * Rows of the side drawer lists: an icon and a title per ImageInfo.
 */
public class NavListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ImageInfo> list;

    public NavListAdapter(Context context, List<ImageInfo> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise position must be in range.
        return (list == null || list.size() == 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a holder tag is replaced by a fresh inflation, so only views
        // made here are reused.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent skips the parent's layout params, so the row root's
            // layout_width and layout_height are not applied.
            convertView = inflater.inflate(R.layout.item_nav_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Read without a null check; with a null list getCount is 0, so no row is requested.
        ImageInfo imageInfo = list.get(position);
        viewHolder.icon.setImageResource(imageInfo.getImageResourceId());
        viewHolder.text.setText(imageInfo.getDescribe());
        return convertView;
    }

    /**
     * Caches the two child views so that binding a recycled row skips findViewById.
     */
    static class ViewHolder {
        ImageView icon;
        TextView text;

        ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.iv_nav_icon);
            text = (TextView) view.findViewById(R.id.tv_nav_text);
        }
    }
}
