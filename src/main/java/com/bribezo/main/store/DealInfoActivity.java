/*
 * Places a points order for one good: it shows the good and the delivery address passed in by the
 * caller, lets the user change quantity and address, then submits. Quantity changes pass through
 * qtyMinus and qtyPlus, which check the bounds, and recalculate, which writes quantity and total
 * points into several views. commit reads both back from those views, so the views hold the shared
 * state. Success opens DealSuccessActivity and closes this screen; an API error opens
 * DealFailedActivity with the server's message and keeps this screen open.
 */
package com.bribezo.main.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.address.SelectAddressActivity;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api28_01AddressList;
import com.bribezo.common.bean.Api33_02GoodInfo;
import com.bribezo.common.bean.Api33_03AddOrder;
import com.bribezo.common.http.ApiException;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import rx.functions.Action1;

public class DealInfoActivity extends BaseActivity {
    /**
     * Identifies the address picker's result in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_ADDRESS = 123;
    @Bind(R.id.tv_name)
    TextView nameView;
    @Bind(R.id.tv_phone)
    TextView phoneView;
    @Bind(R.id.tv_address)
    TextView addressView;
    @Bind(R.id.rl_address)
    RelativeLayout addressLayout;
    @Bind(R.id.good_image)
    SimpleDraweeView goodImageView;
    @Bind(R.id.tv_detail_content)
    TextView detailContentView;
    @Bind(R.id.tv_point)
    TextView pointView;
    @Bind(R.id.tv_good_qty)
    TextView goodQtyView;
    @Bind(R.id.qty_minus)
    ImageView qtyMinusButton;
    @Bind(R.id.qty_content)
    TextView qtyView;
    @Bind(R.id.qty_plus)
    ImageView qtyPlusButton;
    @Bind(R.id.tv_my_point)
    TextView myPointView;
    @Bind(R.id.tv_trans_info)
    TextView transInfoView;
    @Bind(R.id.tv_total_qty)
    TextView totalQtyView;
    @Bind(R.id.tv_total_point_content)
    TextView totalPointView;
    @Bind(R.id.tv_point_content)
    TextView pointContentView;
    @Bind(R.id.tv_point_unit)
    TextView pointUnitView;
    @Bind(R.id.btn_commit)
    Button commitButton;
    /**
     * Must be present in the intent: initView and the quantity checks use it without a null check.
     */
    private Api33_02GoodInfo.DataBean mGoodInfo;
    /**
     * May be null when the caller passes no address; commit then refuses to send.
     */
    private Api28_01AddressList.DataBean mAddress;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_info);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.ensure_exchange), false, "");

        mGoodInfo = (Api33_02GoodInfo.DataBean) getIntent().getSerializableExtra("good_info");
        mAddress = (Api28_01AddressList.DataBean) getIntent().getSerializableExtra("address_info");
        initView();
    }

    /**
     * Quantity and total points are sent as the displayed text, so they reflect the last
     * recalculate call. Without mAddress the user is asked to pick an address and nothing is sent.
     */
    private void commit() {
        if (mAddress == null) {
            ToastShowUtils.showMsg("请选择收货地址");
            return;
        }
        RetrofitProvider.getInstance().add_points_order(mGoodInfo.getPg_id(),
                mGoodInfo.getPg_name(),
                goodQtyView.getText().toString(),
                totalPointView.getText().toString(),
                mAddress.getIs_primary(),
                mAddress.getLess_address_id())
                .compose(RetrofitProvider.<Api33_03AddOrder.DataBean>applyScheduler())
                .subscribe(new Action1<Api33_03AddOrder.DataBean>() {
                    @Override
                    public void call(Api33_03AddOrder.DataBean dataBean) {
                        Intent intent = new Intent(DealInfoActivity.this, DealSuccessActivity.class);
                        startActivity(intent);
                        // Finishing removes the confirmation screen, so going back from
                        // DealSuccessActivity does not return to an order already placed.
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                        // Only ApiException carries a server message, so other failures are left
                        // to processThrowable alone and this screen stays put.
                        if (throwable instanceof ApiException) {
                            Intent intent = new Intent(DealInfoActivity.this, DealFailedActivity.class);
                            intent.putExtra("failed_reason", ((ApiException) throwable).msg);
                            startActivity(intent);
                        }
                    }
                });
    }

    private void initView() {
        detailContentView.setText(mGoodInfo.getPg_name());
        goodImageView.setImageURI(Uri.parse("http://www.points-store.example/" + mGoodInfo.getPg_img()));
        pointUnitView.setText(mGoodInfo.getPg_points());
        myPointView.setText(mGoodInfo.getTotal_points());
        // One qtyPlus call sets the first quantity: if the layout's quantity text is 0 and stock
        // is 5, it becomes 1 and the totals are computed for one unit.
        qtyPlus();

        // Without an address the receiver views keep their layout text until one is picked.
        if (mAddress != null) {
            nameView.setText(mAddress.getReceiver_name());
            phoneView.setText(mAddress.getReceiver_mobile());
            addressView.setText(mAddress.getAddress_area_name() + mAddress.getAddress_detail());
        }

    }

    @OnClick({R.id.qty_minus, R.id.qty_plus, R.id.rl_address, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qty_minus:
                qtyMinus();
                break;
            case R.id.qty_plus:
                qtyPlus();
                break;
            case R.id.rl_address:
                selectAddress();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }

    }

    private void qtyMinus() {
        // The displayed text is the only record of the quantity; from 1 the result is 0, which is
        // refused, so the lowest quantity is 1.
        int qty = Integer.valueOf(qtyView.getText().toString()) - 1;
        if (qty <= 0) {
            ToastShowUtils.showMsg("数量不能再少了哦");
            return;
        }
        recalculate(qty);
    }

    private void qtyPlus() {
        int qty = Integer.valueOf(qtyView.getText().toString()) + 1;
        // Stock arrives as text and is parsed on each tap; with stock 5 and 5 shown, 6 is refused.
        if (qty > Integer.valueOf(mGoodInfo.getPg_stock())) {
            ToastShowUtils.showMsg("超过最大库存数量");
            return;
        }
        recalculate(qty);
    }

    private void recalculate(final int qty) {
        // All quantity views change together so commit, which reads goodQtyView, and the quantity
        // control never disagree.
        qtyView.setText(String.valueOf(qty));
        goodQtyView.setText(String.valueOf(qty));
        totalQtyView.setText("共" + qty + "件商品");
        // Example: 50 points per unit and quantity 3 give 150, shown both as the total and in the
        // points summary.
        int point = Integer.valueOf(mGoodInfo.getPg_points()) * qty;
        totalPointView.setText(String.valueOf(point));
        pointContentView.setText(String.valueOf(point));
    }

    private void selectAddress() {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        // The chosen address comes back through onActivityResult with REQUEST_CODE_SELECT_ADDRESS.
        startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the address picker counts; a cancelled picker leaves the current
        // address in place.
        if (requestCode == REQUEST_CODE_SELECT_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                Api28_01AddressList.DataBean address = (Api28_01AddressList.DataBean) data.getSerializableExtra("address_info");
                // Replacing mAddress changes the address the next commit sends.
                mAddress = address;
                nameView.setText(address.getReceiver_name());
                addressView.setText(address.getAddress_area_name() + address.getAddress_detail());
                phoneView.setText(address.getReceiver_mobile());
            }
        }
    }


}
