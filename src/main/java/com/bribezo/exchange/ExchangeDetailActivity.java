/*
 * Shows one points order. onCreate inflates the layout, binds the views, sets the title and
 * requests the order named by the "order_id" intent extra. The success callback copies the
 * receiver, item and point fields of the returned DataBean into the views, while errors go to
 * processThrowable. The request's Subscription is kept so onDestroy can cancel it.
 */
package com.bribezo.exchange;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api33_08OrderDetail;
import com.bribezo.common.http.RetrofitProvider;

import rx.Subscription;
import rx.functions.Action1;

public class ExchangeDetailActivity extends BaseActivity {

    @Bind(R.id.tv_name)
    TextView name;
    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.tv_address)
    TextView address;
    @Bind(R.id.good_image)
    SimpleDraweeView goodImage;
    @Bind(R.id.tv_detail_content)
    TextView detailContent;
    @Bind(R.id.tv_point_unit)
    TextView pointUnit;
    @Bind(R.id.tv_good_qty)
    TextView goodQty;
    @Bind(R.id.tv_qty_content)
    TextView qtyContent;
    @Bind(R.id.tv_total_qty)
    TextView totalQty;
    @Bind(R.id.tv_total_point_content)
    TextView totalPointContent;
    @Bind(R.id.tv_remark)
    TextView remark;

    /**
     * Set once by requestOrderDetail from onCreate, and unsubscribed in onDestroy.
     */
    private Subscription subscription;

    private void requestOrderDetail(String id) {
        subscription = RetrofitProvider.getInstanceOnlyData().points_order_Info(id)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api33_08OrderDetail.DataBean>() {
                    @Override
                    public void call(Api33_08OrderDetail.DataBean data) {
                        address.setText(data.getAddress());
                        name.setText(data.getReceiver_name());
                        phone.setText(data.getReceiver_mobile());
                        // pg_img is appended to a fixed base URL, so it has to be a path relative
                        // to that host.
                        Uri uri = Uri.parse("http://www.app.example/" + data.getPg_img());
                        goodImage.setImageURI(uri);
                        detailContent.setText(data.getPg_name());
                        // point_allpoint fills both pointUnit and totalPointContent.
                        pointUnit.setText(data.getPoint_allpoint());
                        // Prefixing "" hands setText a String, so a numeric pg_number is shown as
                        // text rather than looked up as a resource id.
                        goodQty.setText("" + data.getPg_number());
                        qtyContent.setText("" + data.getPg_number());
                        // The same pg_number feeds three views; here it is wrapped in the fixed
                        // count phrase, so 3 gives 共3件商品.
                        totalQty.setText("共" + data.getPg_number() + "件商品");
                        totalPointContent.setText(data.getPoint_allpoint());
                        remark.setText(data.getPoint_orderdesc());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        // Must follow setContentView, since binding looks up the views in the inflated layout.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.exchange_detail), false, "");
        // ExchangeHistoryActivity sets this extra from the clicked order's getPoint_orderid.
        String orderId = getIntent().getStringExtra("order_id");
        requestOrderDetail(orderId);

    }

    @Override
    protected void onDestroy() {
        // an answer still on its way has no screen to fill
        subscription.unsubscribe();
        super.onDestroy();
    }
}
