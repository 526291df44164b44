/*
 * Feeds a list of point categories to an AdapterView, with one row per category showing its name.
 * Rows are recycled. getView inflates a row and a ViewHolder only when the recycled view is
 * missing or has no tag. Otherwise it reuses the holder stored in the view's tag and fills it from
 * the bean at that position.
 */
package com.bribezo.main.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api33_05CategoryList;

import java.util.List;

public class CategoryFilterAdapter extends BaseAdapter {
    private Context context;
    private List<Api33_05CategoryList.DataBean.PointsClassifyListBean> list;
    private LayoutInflater inflater;

    public CategoryFilterAdapter(Context context, List<Api33_05CategoryList.DataBean.PointsClassifyListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row and never calls
        // list.get on null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return (list != null && list.size() != 0)
                                          ? list.get(position)
                                          : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // An untagged view cannot supply a holder, so it is treated like no view at all and a
        // fresh row is inflated.
        if(convertView == null || convertView.getTag() == null){
            convertView = inflater.inflate(R.layout.item_category_filter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        Api33_05CategoryList.DataBean.PointsClassifyListBean bean = list.get(position);

        holder.contentText.setText(bean.getPoints_classify_name());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_content)
        TextView contentText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
