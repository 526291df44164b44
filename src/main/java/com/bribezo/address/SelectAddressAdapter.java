package com.bribezo.address;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.common.bean.Api28_01AddressList;

import java.util.List;

/**
 * @description: 选择自提点地址的adapter（只读：姓名、电话、地址）
 */
public class SelectAddressAdapter extends BaseAdapter {

    private List<Api28_01AddressList.DataBean> list;
    private LayoutInflater inflater;

    public SelectAddressAdapter(Context context, List<Api28_01AddressList.DataBean> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Api28_01AddressList.DataBean getItem(int position) {
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new ViewHolder(convertView = inflater.inflate(R.layout.item_address_choose, null));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Api28_01AddressList.DataBean bean = list.get(position);
        holder.nameText.setText(bean.getReceiver_name());
        holder.phoneText.setText(bean.getReceiver_mobile());
        String addr = bean.getAddress_area_name() + bean.getAddress_detail();
        // The default address is marked the same way as in ManageAddressAdapter.
        if (bean.getIs_primary().equals("1")) {
            String content = "<font color=#FFEE843E>[默认地址]</font><font color=#FF656566>" + addr + "</font>";
            if (Build.VERSION.SDK_INT >= 24) {
                holder.addressText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.addressText.setText(Html.fromHtml(content));
            }
        } else {
            holder.addressText.setText(addr);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView nameText;
        TextView phoneText;
        TextView addressText;

        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.tv_choose_name);
            phoneText = (TextView) view.findViewById(R.id.tv_choose_phone);
            addressText = (TextView) view.findViewById(R.id.tv_choose_address);
        }
    }
}
