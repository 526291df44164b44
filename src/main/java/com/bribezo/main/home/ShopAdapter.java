/*
 * Feeds a RecyclerView with shop items and reports taps on them by item id. onCreateViewHolder
 * inflates one row and binds its views. onBindViewHolder fills them from the item at that position
 * and sets a click listener on the row root, which passes the item's id to the listener given
 * through setmListener.
 */
package com.bribezo.main.home;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.common.bean.HomeShopInfo;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    private Context context;

    private List<HomeShopInfo.DataBean> list;
    private ItemClickListener mListener;

    public ShopAdapter(Context context, List<HomeShopInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Changes the caller makes to it later show only after a notify
        // call.
        return list.size();
    }

    public interface ItemClickListener{
        void itemClick(String goodId);
    }

    public void setmListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeShopInfo.DataBean item = list.get(position);
        holder.goodImage.setImageURI(Uri.parse("http://www.rewards.example/"+item.getPg_img()));
        holder.goodName.setText(item.getPg_name());
        holder.storageQty.setText(item.getPg_stock());
        holder.pointQty.setText(item.getPg_points());

        // The handler captures this position's item, so rebinding a recycled holder replaces it
        // with the new item's handler. A listener must be set before any tap, since it is called
        // unchecked.
        holder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClick(item.getPg_id());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters without attaching, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop,parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_root)
        LinearLayout itemRoot;
        @Bind(R.id.good_image)
        SimpleDraweeView goodImage;
        @Bind(R.id.good_name)
        TextView goodName;
        @Bind(R.id.storage_qty)
        TextView storageQty;
        @Bind(R.id.point_qty)
        TextView pointQty;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
