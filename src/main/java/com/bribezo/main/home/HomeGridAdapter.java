/*
 * Feeds the home grid from a list of ImageInfo items, each shown as an icon with a label. getView
 * reuses a recycled cell when it carries a ViewHolder tag; otherwise it inflates item_home_grid
 * and binds a new holder. It then fills the holder from the item at that position.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.ImageInfo;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ImageInfo> list;
    private Context context;

    public HomeGridAdapter(Context context, List<ImageInfo> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; a position past the end of a non-empty list still
        // throws from list.get.
        return (list == null || list.size() == 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a tag is treated like no view and inflated anew, so the cast
        // below only ever meets views tagged here.
        if (convertView == null || convertView.getTag() == null) {
            // With a null parent, the item root's layout_ attributes get no parent LayoutParams at
            // inflation time.
            convertView = inflater.inflate(R.layout.item_home_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageInfo imageInfo = list.get(position);

        // The icon is set as the view's background, not its image, so the drawable stretches to
        // the view's full size.
        viewHolder.icon.setBackground(context.getResources().getDrawable(imageInfo.getImageResourceId()));
        viewHolder.text.setText(imageInfo.getDescribe());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.home_grid_text)
        TextView text;
        @Bind(R.id.home_grid_icon)
        ImageView icon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
