/*
 * Backs a list of selectable extra services. The constructor turns a comma-separated string of
 * preselected option ids into check flags on the options themselves. getView draws each row from
 * its option's flag, writes every checkbox change back to that flag and reports the change to the
 * owning activity through ItemCheckedListener. Rows are recycled through a tag-held ViewHolder, so
 * their listeners are replaced on every bind.
 */
package com.bribezo.store;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api58ShopAdditionalService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopServiceAdapter extends BaseAdapter  {

    private AdditionalServiceActivity context;
    private List<Api58ShopAdditionalService.DataBean> list;
    private LayoutInflater inflater;
    ItemCheckedListener itemCheckedListener;
    private List<String> selectedIdList = new ArrayList<>();

    public ShopServiceAdapter(AdditionalServiceActivity context, List<Api58ShopAdditionalService.DataBean> list, String checkIds) {
        this.context = context;
        // The activity doubles as the checked listener, so it must implement ItemCheckedListener.
        this.itemCheckedListener = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        if (!TextUtils.isEmpty(checkIds)) {
            // Ids are compared as exact strings: with "3,7", the options whose ids are "3" and "7"
            // start checked, and a repeated id has no extra effect.
            String[] ids = checkIds.split(",");
            selectedIdList.addAll(Arrays.asList(ids));
        }
        // Preselects once, here: from then on each option's flag alone holds its choice.
        for (Api58ShopAdditionalService.DataBean option : list) {
            option.setChecked(selectedIdList.contains(option.getOption_id()));
        }
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.isEmpty() ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id, so an id belongs to a place in the list, not
        // to an option.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Api58ShopAdditionalService.DataBean option = list.get(position);
        final ViewHolder holder;
        // A view without a holder tag is not reused; a fresh row is inflated instead.
        if(convertView != null && convertView.getTag() != null){
            holder = (ViewHolder)convertView.getTag();
        }else{
            convertView = inflater.inflate(R.layout.item_additional_service,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // A recycled row still has the previous option's listener; it must not hear this option's
        // state being shown.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(option.isChecked());
        holder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box fires the listener attached below, so a tap on the row also
                // reaches the activity; the next line then stores the same value in the option a
                // second time.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                option.setChecked(holder.checkBox.isChecked());
            }
        });
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The activity is told before the flag changes, so inside onItemChecked the option
                // still holds its previous checked state.
                itemCheckedListener.onItemChecked(isChecked, option);
                option.setChecked(isChecked);
            }
        });
        holder.tvContent.setText(option.getOption_name());//设置服务项名称
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_root)
        LinearLayout itemRoot;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Called once per checkbox change with the new state and the option that row shows.
     */
    interface ItemCheckedListener {
        void onItemChecked(boolean isChecked, Api58ShopAdditionalService.DataBean option);
    }
}
