/*
 * Feeds holiday entries to a ListView, with one item_holiday_plan row per entry. Rows are reused
 * through a ViewHolder stored as the view's tag. In plan mode each row shows edit and delete
 * icons, whose clicks reach the owning ManageStoreTimeActivity through ItemOperationListener. In
 * record mode both icons are hidden. The adapter keeps the list reference it was given.
 */
package com.bribezo.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api64HolidayList;

import java.util.List;

public class HolidayAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Api64HolidayList.DataBeanX.DataBean> list;
    private boolean isPlanView;
    private ManageStoreTimeActivity context;
    ItemOperationListener itemListener;

    public HolidayAdapter(ManageStoreTimeActivity context, List<Api64HolidayList.DataBeanX.DataBean> list, boolean isPlan) {
        super();
        this.context = context;
        // The activity serves as both the inflater's context and the item listener, which is why
        // the constructor takes a ManageStoreTimeActivity.
        this.itemListener = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.isPlanView = isPlan;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.isEmpty() ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than holiday identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Api64HolidayList.DataBeanX.DataBean item = list.get(position);

        ViewHolder holder;
        // A recycled view without a holder tag is treated like a missing one and inflated fresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_holiday_plan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (isPlanView) {
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);

            // The listeners are replaced on every call, so a recycled row's icons act on the item
            // it shows now rather than the one it showed before.
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.editItem(item);
                }
            });
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.deleteItem(item);
                }
            });
        } else {
            holder.editIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(item.getHoliday_title());
        holder.startTimeView.setText(item.getStart_time());
        holder.endTimeView.setText(item.getEnd_time());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.title)
        TextView titleView;
        @Bind(R.id.tv_start_time)
        TextView startTimeView;
        @Bind(R.id.tv_end_time)
        TextView endTimeView;
        @Bind(R.id.iv_edit)
        ImageView editIcon;
        @Bind(R.id.iv_delete)
        ImageView deleteIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row actions report the clicked entry itself, not its position.
     */
    interface ItemOperationListener {
        void editItem(Api64HolidayList.DataBeanX.DataBean item);
        void deleteItem(Api64HolidayList.DataBeanX.DataBean item);
    }
}
