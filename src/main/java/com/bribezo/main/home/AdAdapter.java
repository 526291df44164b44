/*
 * Adapts a list of ad beans to list rows, and each row shows only the bean's advertisement title.
 * A null list counts as empty. Row views are reused through a ViewHolder kept in the view's tag,
 * so the text view is looked up once per inflated row.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.common.bean.Api34AdList;

import java.util.List;

/**
 * Rows of the ad (news) list: one title per ad.
 */
public class AdAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Api34AdList.DataBean> list;

    public AdAdapter(Context context, List<Api34AdList.DataBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing, so the list simply shows nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return (list == null || list.size() == 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a holder in its tag is inflated afresh, so the cast in the else
        // branch only runs on views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_ad, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The title is set on every call, for new and recycled rows alike, so a reused row never
        // keeps the text of the position it showed before.
        viewHolder.title.setText(list.get(position).getAdvertisement_title());
        return convertView;
    }

    static class ViewHolder {
        TextView title;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.tv_ad_title);
        }
    }
}
