/*
 * Shows points-store goods in a scrolling list and reports which good was tapped. The list passed
 * in is used as it is, so its size is the item count and each position indexes into it.
 * onCreateViewHolder inflates a row and binds its views in the holder. onBindViewHolder fills the
 * row from the good at that position and attaches a click that hands the good's id to the
 * fragment.
 */
package com.bribezo.main.store;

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
import com.bribezo.common.bean.Api33_01GoodList;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

  private ItemClickListener mListener;
  private List<Api33_01GoodList.DataBean.PointsGoodListBean> list;
  private StoreFragment fragment;

  public StoreAdapter(StoreFragment fragment,List<Api33_01GoodList.DataBean.PointsGoodListBean> list) {
    this.fragment = fragment;
    // The fragment also serves as the click listener, so StoreFragment has to implement
    // ItemClickListener.
    this.mListener = fragment;
    this.list = list;
  }

  @Override public int getItemCount() {
    return list.size();
  }

  public interface ItemClickListener {
    void itemClick(String goodId);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // data is final, so the listener below captures this row's good; a recycled holder gets a new
    // listener when it is next bound.
    final Api33_01GoodList.DataBean.PointsGoodListBean data = list.get(position);
    holder.goodImage.setImageURI(Uri.parse("http://www.pointstore.example/"+data.getPg_img()));
    holder.goodName.setText(data.getPg_name());
    holder.storageQty.setText(data.getPg_stock());
    holder.pointQty.setText(data.getPg_points());

    holder.itemRoot.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mListener.itemClick(data.getPg_id());
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_root) LinearLayout itemRoot;
    @Bind(R.id.good_image) SimpleDraweeView goodImage;
    @Bind(R.id.good_name) TextView goodName;
    @Bind(R.id.storage_qty) TextView storageQty;
    @Bind(R.id.point_qty) TextView pointQty;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_good, parent, false);
    return new ViewHolder(view);
  }
}
