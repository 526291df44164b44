/*
 * Backs the order list: it turns each order bean into a recycled row and reports row taps to the
 * screen that built it. The bean list is held by reference, so the owning activity changes it in
 * place and then calls notifyDataSetChanged. Each constructor takes one of the two host activities
 * and uses it both as the Context for inflating and strings and as the ItemClickListener.
 */
package com.bribezo.order;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.common.bean.Api49OrderList;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Api49OrderList.DataBeanX.DataBean> list;
    private ItemClickListener itemClickListener;

     /**
      * Implemented by the host activity; it receives the bean of the tapped row.
      */
     interface ItemClickListener{
        void onItemClick(Api49OrderList.DataBeanX.DataBean item);
    }

    public OrderListAdapter(OrderListActivity context,List<Api49OrderList.DataBeanX.DataBean> list){
        this.context=context;
        this.list=list;
        this.itemClickListener=context;
        inflater=LayoutInflater.from(context);
    }

    public OrderListAdapter(OrderStatisticsActivity context,List<Api49OrderList.DataBeanX.DataBean> list){
        this.context=context;
        this.list=list;
        this.itemClickListener=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list. For a non-empty list, an out-of-range position
        // throws from list.get.
        if(list==null||list.size()==0){
            return null;
        }else{
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row only when it carries a ViewHolder tag. Otherwise it inflates
     * item_order and binds a new holder to it.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null||view.getTag()==null){
            view=inflater.inflate(R.layout.item_order,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder= (ViewHolder) view.getTag();
        }

        final Api49OrderList.DataBeanX.DataBean item= list.get(position);
        holder.orderNoText.setText(context.getString(R.string.order_no,item.getOrder_number()));
        holder.usernameText.setText(item.getNick_name());
        holder.carTypeText.setText(item.getCar_type_text());
        holder.serviceContentText.setText(item.getType_text());
        holder.serviceTypeText.setText(item.getExperience_text());
        // The color text must be in a form Color.parseColor accepts, such as "#FF0000" for red.
        // Anything else throws IllegalArgumentException out of getView.
        holder.serviceTypeText.setTextColor(Color.parseColor(item.getExperience_text_color()));
        holder.dateContentText.setText(item.getBook_date()+" "+item.getBook_period());
        holder.orderStateText.setText(item.getState_text());
        // The listener is replaced on every bind, so a recycled row reports the bean now at its
        // position rather than the one it first showed.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(item);
            }
        });
        return view;
    }

    /**
     * Caches a row's views so recycling skips the lookups. Its constructor fills the fields
     * through the generated ViewHolder binder.
     */
    static class ViewHolder{
        @Bind(R.id.layout_root)
        LinearLayout layoutRoot;
        @Bind(R.id.iv_order_no)
        ImageView orderNoImage;
        @Bind(R.id.tv_order_no)
        TextView orderNoText;

        @Bind(R.id.tv_username)
        TextView usernameText;
        @Bind(R.id.tv_car_type)
        TextView carTypeText;
        @Bind(R.id.tv_service_content)
        TextView serviceContentText;
        @Bind(R.id.tv_service_type)
        TextView serviceTypeText;
        @Bind(R.id.iv_date)
        ImageView dateImage;
        @Bind(R.id.tv_date_title)
        TextView dateTitleText;
        @Bind(R.id.tv_date_content)
        TextView dateContentText;
        @Bind(R.id.tv_order_state)
        TextView orderStateText;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
