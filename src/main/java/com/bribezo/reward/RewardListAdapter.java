/*
 * Shows a list of prize wins, one row each with the participation time, award name, prize name and
 * a point-type block. getView inflates item_reward with a new ViewHolder only when the recycled
 * view is missing or untagged. Otherwise it reuses the tagged holder. It then writes the bean at
 * that position into the holder's views.
 */
package com.bribezo.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api27_03WinList;
import com.bribezo.common.utils.Utils;

import java.util.List;

public class RewardListAdapter extends BaseAdapter {

    private Context context;
    private List<Api27_03WinList.DataBean.WinListBean> list;
    private LayoutInflater inflater;

    public RewardListAdapter(Context context, List<Api27_03WinList.DataBean.WinListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not called on it.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Without a tag there is no holder to reuse, so such a view is discarded and a fresh row
        // is inflated.
        if(convertView == null || convertView.getTag() == null){
            convertView = inflater.inflate(R.layout.item_reward, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        Api27_03WinList.DataBean.WinListBean bean = list.get(position);

        // The pattern yyyy-MM-dd HH:mm gives the day plus hours and minutes in 24-hour form.
        holder.timeContent.setText(Utils.unixStamp2String(bean.getParticipant_time(), "yyyy-MM-dd HH:mm"));
        holder.rewardTitleContent.setText(bean.getAwards_name());
        holder.rewardContent.setText(bean.getPrize_name());
        // Visibility is set on every call, not just on inflation, because a recycled row keeps
        // whatever visibility it had before.
        holder.rewardTypePoint.setVisibility(View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time_content)
        TextView timeContent;
        @Bind(R.id.tv_reward_title_content)
        TextView rewardTitleContent;
        @Bind(R.id.tv_reward_content)
        TextView rewardContent;
        @Bind(R.id.rl_reward_type_point)
        RelativeLayout rewardTypePoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
