/*
 * Lists shops as rows, each showing the shop name, the creation time as a date and the value from
 * getMonthAmount. getView inflates item_shop_order_num and a ViewHolder only when the recycled
 * view is absent or carries no tag. Otherwise it reuses the holder from the tag. In both cases it
 * then fills the holder from the bean at that position.
 */
package com.bribezo.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api08_02ShopWithOrderNum;
import com.bribezo.common.utils.Utils;

import java.util.List;

public class ShopWithOrderNumAdapter extends BaseAdapter {
    private Context context;
    private List<Api08_02ShopWithOrderNum.DataBean> list;
    private LayoutInflater inflater;

    public ShopWithOrderNumAdapter(Context context, List<Api08_02ShopWithOrderNum.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so getView never reaches list.get on it.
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
        // A recycled view without a tag holds no ViewHolder, so it is replaced by a newly inflated
        // row.
        if(convertView == null || convertView.getTag() == null){
            convertView = inflater.inflate(R.layout.item_shop_order_num, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        Api08_02ShopWithOrderNum.DataBean bean = list.get(position);

        // The pattern yyyy-MM-dd turns the timestamp into text showing only the day, with no time
        // of day.
        holder.registerTime.setText(Utils.unixStamp2String(bean.getCreate_time(), "yyyy-MM-dd"));
        holder.shopName.setText(bean.getShop_name());
        holder.thirdPartContent.setText(bean.getMonthAmount());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_third_part_content)
        TextView thirdPartContent;
        @Bind(R.id.tv_register_time)
        TextView registerTime;
        @Bind(R.id.tv_shop_name)
        TextView shopName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
