/*
 * Turns withdrawal records into list rows showing points, a state label and the request time.
 * WithdrawState.getValue maps the state code to its text, and Utils.unixStamp2String formats the
 * time string to the minute. The points get a fixed text prefix. Row views are reused through a
 * ViewHolder held in the view tag, and a null list shows zero rows.
 */
package com.bribezo.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.common.bean.Api18CashList;
import com.bribezo.common.bean.WithdrawState;
import com.bribezo.common.utils.Utils;

import java.util.List;

/**
 * des: 提现记录列表：积分、状态、申请时间
 */
public class WithdrawListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Api18CashList.DataBean.ExtractCashListBean> list;

    public WithdrawListAdapter(Context context, List<Api18CashList.DataBean.ExtractCashListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list returns null, so callers must handle that case. Other positions are
        // bounds-checked only by List.get.
        return (list == null || list.size() == 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_withdraw_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Api18CashList.DataBean.ExtractCashListBean bean = list.get(position);
        // String concatenation prints a null points value as "null" instead of throwing.
        viewHolder.pointsView.setText("提现积分：" + bean.getCash_points());
        // cash_state is "1" (申请中) or "2" (已提现).
        viewHolder.stateView.setText(WithdrawState.getValue(bean.getCash_state()));
        // The pattern has minute precision, so the seconds in create_time are dropped from the
        // shown text.
        viewHolder.timeView.setText(Utils.unixStamp2String(bean.getCreate_time(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        TextView pointsView;
        TextView stateView;
        TextView timeView;

        ViewHolder(View view) {
            pointsView = (TextView) view.findViewById(R.id.tv_withdraw_points);
            stateView = (TextView) view.findViewById(R.id.tv_withdraw_state);
            timeView = (TextView) view.findViewById(R.id.tv_withdraw_time);
        }
    }
}
