/*
 * Renders point log entries in a ListView. getView reuses the ViewHolder tagged on a recycled row,
 * or inflates item_point and tags a new holder. It then writes the entry's time and point count
 * and picks the label texts according to mType. The list is stored by reference rather than
 * copied, so the owner changes it in place and calls notifyDataSetChanged to redraw the rows.
 */
package com.bribezo.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api13PointList;
import com.bribezo.common.utils.Utils;

import java.util.List;

public class PointListAdapter extends BaseAdapter {
    private Context context;
    private List<Api13PointList.DataBean.PointsLogListBean> list;
    private LayoutInflater inflater;

    /**
     * Log type supplied by the owner: "1" selects the earned-points labels with a "+" sign, and
     * any other value selects the used-points labels with no sign.
     */
    private String mType;

    public PointListAdapter(Context context, List<Api13PointList.DataBean.PointsLogListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.mType = type;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than indexing when there are no entries.
        return (list == null || list.size() == 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    class ViewHolder {
        @Bind(R.id.tv_time_title)
        TextView timeTitle;
        @Bind(R.id.tv_time_content)
        TextView timeContent;
        @Bind(R.id.tv_point_title)
        TextView pointTitle;
        @Bind(R.id.tv_point_mark)
        TextView pointMark;
        @Bind(R.id.tv_point_content)
        TextView pointContent;
        @Bind(R.id.tv_point)
        TextView pointLabel;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row without a tag is inflated afresh instead of being cast, because only rows
        // made here carry a ViewHolder tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_point, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        Api13PointList.DataBean.PointsLogListBean listBean = list.get(position);

        // pl_addtime is formatted to the minute with the pattern yyyy-MM-dd HH:mm.
        holder.timeContent.setText(Utils.unixStamp2String(listBean.getPl_addtime(), "yyyy-MM-dd HH:mm"));
        holder.pointContent.setText(listBean.getPl_points());

        // Both branches set all three labels, so a recycled row never keeps text left over from
        // the other type.
        if (mType.equals("1")) {
            // 获得积分
            holder.timeTitle.setText("获得积分时间：");
            holder.pointTitle.setText("获得积分数");
            holder.pointMark.setText("+");
        } else {
            // 使用积分
            holder.timeTitle.setText("使用积分时间：");
            holder.pointTitle.setText("使用积分数");
            holder.pointMark.setText("");
        }
        return convertView;
    }
}
