/*
 * Feeds a list of win records to a list view, one row per record, and reuses row views through a
 * holder kept in each view's tag. The constructor keeps the caller's list reference, and getCount
 * and getView read it on every call. A null list shows as no rows.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api27_03WinList;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.Utils;

import java.util.List;

public class PrizeHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<Api27_03WinList.DataBean.WinListBean> list;
    private LayoutInflater inflater;

    public PrizeHistoryAdapter(Context context, List<Api27_03WinList.DataBean.WinListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list instead of indexing into it.
        return null == list || list.size() == 0 ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id moves with its position if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only a recycled view that carries a holder tag is reused; otherwise a new row is
        // inflated and its holder stored in the tag for the next reuse.
        if (view == null || view.getTag() == null) {
            // Inflating with a null parent drops the root layout params declared in item_prize.
            view = inflater.inflate(R.layout.item_prize, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Api27_03WinList.DataBean.WinListBean bean = list.get(position);
        holder.tvPhone.setText(Preferences.getUserAccount());
        holder.tvPrize.setText(bean.getPrize_name());
        // The participant time goes through unixStamp2String with a year-month-day pattern, so the
        // row shows only the date.
        holder.tvTime.setText(Utils.unixStamp2String(bean.getParticipant_time(),"yyyy-MM-dd"));
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_prize)
        TextView tvPrize;
        @Bind(R.id.tv_time)
        TextView tvTime;

        /**
         * Binding runs the matching ViewBinder, which fills the three fields or throws if an id is
         * missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
