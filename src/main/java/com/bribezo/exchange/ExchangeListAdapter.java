/*
 * Shows a list of points orders in a list view, one item_exchange_history row per order. getView
 * reuses a recycled row when it carries a ViewHolder tag, and otherwise inflates a new row and
 * attaches a holder whose constructor runs the generated binder. It then fills the image, time,
 * name, status, points and quantity from the order at that position. The adapter keeps the
 * caller's list by reference, so it shows whatever that list holds when the view redraws.
 */
package com.bribezo.exchange;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.common.bean.Api33_04OrderList;
import com.bribezo.common.bean.OrderState;
import com.bribezo.common.utils.Utils;

import java.util.List;

public class ExchangeListAdapter extends BaseAdapter {
    private Context context;
    private List<Api33_04OrderList.DataBean.PointsOrderListBean> list;
    private LayoutInflater inflater;
    public ExchangeListAdapter(Context context,List<Api33_04OrderList.DataBean.PointsOrderListBean> list){
        this.context=context;
        this.list=list;
        inflater= LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no rows and getView never
        // reaches list.get.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise the position must lie inside the list
        // or list.get throws.
        return list==null||list.size()==0?null:list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow row order rather than the order
        // data.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Checking the tag as well covers a recycled view that has no holder attached, which would
        // otherwise fail the cast below.
        if(view==null||view.getTag()==null)
        {
            view=inflater.inflate(R.layout.item_exchange_history,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)view.getTag();
        }
        // Safe only because getCount limits positions to the list's size.
        Api33_04OrderList.DataBean.PointsOrderListBean detail=list.get(position);
        // The parsed Uri is turned back into text by the string concatenation, so the order's
        // image path is appended to the base address. For example, the path "a.jpg" becomes the
        // base address followed by "a.jpg".
        holder.goodImage.setImageURI(Uri.parse("http://www.pointsmall.example/")+detail.getPg_img());
        // The stored add time is formatted to minute precision with the given pattern.
        holder.timeContent.setText(Utils.unixStamp2String(detail.getPoint_addtime(),"yyyy-MM-dd HH:mm"));
        holder.goodContent.setText(detail.getPg_name());
        // Shows the label that OrderState.getValue returns for the order's state code.
        holder.goodExpandInfo.setText("订单状态："+OrderState.getValue(detail.getPoint_orderstate()));
        holder.goodPrice.setText("￥"+detail.getPoint_allpoint());
        holder.goodQty.setText("×"+detail.getPg_number());
        return view;
    }

    /**
     * Caches the row's views so that recycled rows skip the id lookups.
     */
    static class ViewHolder {
        @Bind(R.id.good_image)
        SimpleDraweeView goodImage;
        @Bind(R.id.time_content)
        TextView timeContent;
        @Bind(R.id.good_content)
        TextView goodContent;
        @Bind(R.id.good_expand_info)
        TextView goodExpandInfo;
        @Bind(R.id.good_price)
        TextView goodPrice;
        @Bind(R.id.good_qty)
        TextView goodQty;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
