/*
 * Turns the shared list of address beans into rows of the address management list. getView fills
 * each row with name, phone and address, and marks the default address with an icon, a label and a
 * coloured prefix. It also sets click listeners that pass the row position to the
 * ManageAddressInterface callback. Deleting asks for confirmation first, and setting a default is
 * ignored for the row that already is one.
 */
package com.bribezo.address;

import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api28_01AddressList;

import java.util.List;

/**
 * @description: 用户地址管理的adapter
 */
public class ManageAddressAdapter extends BaseAdapter {
    /**
     * Actions a row can request; each receives the row's position in the list.
     */
    interface ManageAddressInterface{
        void deleteAddr(int position);
        void modifyAddr(int position);
        void setDefault(int position);
    }

    private BaseActivity context;
    private List<Api28_01AddressList.DataBean> list;
    private LayoutInflater inflater;
    private ManageAddressInterface callback;

    /**
     * Takes ManageAddressActivity so the same object serves as context for inflating and resources
     * and as the callback.
     */
    public ManageAddressAdapter(ManageAddressActivity context, List<Api28_01AddressList.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        callback = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Api28_01AddressList.DataBean getItem(int position) {
        // Returns null for a null or empty list instead of indexing; on a non-empty list an
        // out-of-range position still throws from List.get.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it carries a holder tag; otherwise a new row is
        // inflated and tagged. Inflating with a null parent drops the root layout params of
        // item_select_address.
        if (convertView == null || convertView.getTag() == null) {
            holder = new ViewHolder(convertView = inflater.inflate(R.layout.item_select_address, null));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Api28_01AddressList.DataBean bean = list.get(position);
        // "1" marks the default address; any other value is treated as not default.
        if (bean.getIs_primary().equals("1")) {
            holder.setDefaultIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.address_btn_check));
            holder.setDefaultText.setText("默认地址");
            holder.setDefaultText.setTextColor(context.getResources().getColor(R.color.red_default_text));
        } else {
            holder.setDefaultIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.address_btn_uncheck));
            holder.setDefaultText.setText("设为默认");
            holder.setDefaultText.setTextColor(context.getResources().getColor(R.color.text_black));
        }

        holder.nameText.setText(bean.getReceiver_name());
        holder.phoneText.setText(bean.getReceiver_mobile());
        String addr = bean.getAddress_area_name() + bean.getAddress_detail();
        if (bean.getIs_primary().equals("1")) {
            // Colours are #AARRGGBB, so the prefix and the address get separate colours within one
            // TextView.
            String content = "<font color=#FFEE843E>[默认地址]</font><font color=#FF656566>"+ addr + "</font>";
            // Html.fromHtml with a mode flag exists from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                holder.addressText.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.addressText.setText(Html.fromHtml(content));
            }
        } else {
            holder.addressText.setText(addr);
        }

        // Listeners are replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first bound to.
        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.modifyAddr(position);
            }
        });

        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.alertDialog(context, "", "确定删除这个地址吗？", "删除", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        callback.deleteAddr(position);
                    }
                });

            }
        });

        holder.setDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the control on the current default does nothing, so no request is sent
                // for it.
                if (!bean.getIs_primary().equals("1")) {
                    callback.setDefault(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView nameText;

        @Bind(R.id.tv_phone)
        TextView phoneText;

        @Bind(R.id.tv_address)
        TextView addressText;

        @Bind(R.id.toggle_default)
        ToggleButton toggleDefault;

        @Bind(R.id.ll_edit)
        LinearLayout editLayout;

        @Bind(R.id.ll_delete)
        LinearLayout deleteLayout;

        @Bind(R.id.iv_set_default)
        ImageView setDefaultIcon;

        @Bind(R.id.tv_set_default)
        TextView setDefaultText;

        @Bind(R.id.ll_set_default)
        LinearLayout setDefaultLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
