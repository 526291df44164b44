/*
 * Fills a list with one row per shop of an agent, showing the shop's creation date, its name and a
 * state label whose colour and second icon depend on the shop's state code. Rows are recycled: a
 * holder built from a freshly inflated row is stored as that row's tag, and later calls reuse it
 * instead of finding the views again. The adapter keeps the caller's list object itself, not a
 * copy.
 */
package com.bribezo.personal;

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
import com.bribezo.common.bean.Api08_01ShopListByAgent;
import com.bribezo.common.bean.ShopState;
import com.bribezo.common.utils.Utils;

import java.util.List;

public class ShopByAgentAdapter extends BaseAdapter {
    private Context context;
    private List<Api08_01ShopListByAgent.DataBean> list;
    private LayoutInflater inflater;

    /**
     * The inflater is created once from the context and reused for every new row.
     */
    public ShopByAgentAdapter(Context context, List<Api08_01ShopListByAgent.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list. Any other position is read straight from the
        // list, so it must lie between 0 and getCount() - 1.
        if (list == null || list.size() == 0)
            return null;
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever its position does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row without a holder tag is treated like a new one and inflated again, so
        // every row handled below has a holder.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with no parent means the root layout parameters from the row layout file
            // are not applied to the new row.
            convertView = inflater.inflate(R.layout.item_shop_agent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        Api08_01ShopListByAgent.DataBean bean = list.get(position);

        // The creation time is shown as year, month and day separated by dashes.
        holder.registerTime.setText(Utils.unixStamp2String(bean.getCreate_time(), "yyyy-MM-dd"));
        holder.shopName.setText(bean.getShop_name());
        String state = bean.getMember_state();
        holder.thirdPartContent.setText(ShopState.getValue(state));
        // Only the codes "0" to "3" set the colour and the second icon. Code "0" hides that icon,
        // "1" uses the red text colour, and "2" and "3" show the icon. Any other code keeps the
        // colour and visibility from whatever row this recycled view showed last.
        switch (state) {
            case "0":
                holder.thirdPartContent.setTextColor(context.getResources().getColor(R.color.text_black));
                holder.stateAssIcon.setVisibility(View.GONE);
                break;
            case "1":
                holder.thirdPartContent.setTextColor(context.getResources().getColor(R.color.red_default_text));
                holder.stateAssIcon.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.thirdPartContent.setTextColor(context.getResources().getColor(R.color.black));
                holder.stateAssIcon.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.thirdPartContent.setTextColor(context.getResources().getColor(R.color.text_black));
                holder.stateAssIcon.setVisibility(View.VISIBLE);
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_register_time)
        TextView registerTime;
        @Bind(R.id.tv_shop_name)
        TextView shopName;
        @Bind(R.id.iv_state)
        ImageView stateIcon;
        @Bind(R.id.tv_third_part_content)
        TextView thirdPartContent;
        @Bind(R.id.iv_state_ass)
        ImageView stateAssIcon;

        /**
         * Binding goes through the matching view binder, which fills the five fields from this row
         * view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
