/*
 * Shows one order's full detail, fetched from the server, and lets a user who arrived by scanning
 * confirm an order that is still open. onCreate binds the views and calls initData. initData reads
 * the launch extras, takes the order number, id and user id from whichever bean type the "type"
 * extra names, and requests the detail. The reply fills the views in setDataIntoView.
 * onViewClicked sends the same three stored ids again when verify is tapped, and a non-null reply
 * closes the screen.
 */
package com.bribezo.order;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api12Scan;
import com.bribezo.common.bean.Api49OrderList;
import com.bribezo.common.bean.Api50OrderInfo;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;

import rx.Observable;
import rx.functions.Action1;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Only one of these two is filled, depending on the "type" extra; both supply the same three
     * ids.
     */
    Api49OrderList.DataBeanX.DataBean orderItem;
    Api12Scan.DataBean scanOrder;

    @Bind(R.id.order_no_content)
    TextView orderNoView;
    @Bind(R.id.order_state_content)
    TextView orderStateView;
    @Bind(R.id.order_client_name_content)
    TextView clientNameView;
    @Bind(R.id.order_user_phone_content)
    TextView userPhoneView;
    @Bind(R.id.order_car_type_content)
    TextView carTypeView;
    @Bind(R.id.order_service_content)
    TextView serviceView;
    @Bind(R.id.order_time_content)
    TextView timeView;
    @Bind(R.id.tv_comment_content)
    TextView commentView;

    @Bind(R.id.iv_pl)
    SimpleDraweeView evaluateImageView;
    @Bind(R.id.btn_verify)
    Button verifyButton;
    @Bind(R.id.ratingbar)
    RatingBar ratingBar;

    /**
     * Taken from the "isScan" extra, false if absent. Together with the order state it decides
     * whether the verify button shows.
     */
    private boolean isScan;
    /**
     * Set in initData from the launch bean and reused by onViewClicked, so the verify request
     * names the same order as the detail on screen.
     */
    String orderNumber;
    String orderId;
    String userId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        resetTitle(true, getString(R.string.order_detail), false, null);
        // "1" means the "order_info" extra holds a row from the order list and "2" a scan result.
        // With any other value nothing is requested and the views keep their layout defaults.
        type = getIntent().getStringExtra("type");
        isScan = getIntent().getBooleanExtra("isScan", false);
        if (type.equals("1")) {
            orderItem = (Api49OrderList.DataBeanX.DataBean) getIntent().getSerializableExtra("order_info");
            // A missing bean skips the request, leaving the ids null and the views unfilled.
            if (orderItem != null) {
                orderNumber = orderItem.getOrder_number();
                orderId = orderItem.getOrder_id();
                userId = orderItem.getUser_id();
                // The member id from Preferences plus the three order ids select the detail.
                // Failures go to the base class's processThrowable.
                RetrofitProvider.getInstanceOnlyData().orderInfo(Preferences.getMemberId(),orderNumber,userId,orderId)
                        .compose(RetrofitProvider.<Api50OrderInfo.DataBean>applyScheduler())
                        .subscribe(new Action1<Api50OrderInfo.DataBean>() {
                            @Override
                            public void call(Api50OrderInfo.DataBean dataBean) {
                                // A null body leaves the screen as laid out.
                                if (dataBean != null)
                                    setDataIntoView(dataBean);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                processThrowable(throwable);
                            }
                        });
            }
        } else if (type.equals("2")) {
            scanOrder = (Api12Scan.DataBean) getIntent().getSerializableExtra("order_info");
            if (scanOrder != null) {
                orderNumber = scanOrder.getOrder_number();
                orderId = scanOrder.getOrder_id();
                userId = scanOrder.getUser_id();
                RetrofitProvider.getInstanceOnlyData().orderInfo(Preferences.getMemberId(),orderNumber,userId,orderId)
                        .compose(RetrofitProvider.<Api50OrderInfo.DataBean>applyScheduler())
                        .subscribe(new Action1<Api50OrderInfo.DataBean>() {
                            @Override
                            public void call(Api50OrderInfo.DataBean dataBean) {
                                if (dataBean != null)
                                    setDataIntoView(dataBean);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                processThrowable(throwable);
                            }
                        });
            }
        }
    }

    /**
     * Fills every detail view from one server reply. The verify button is shown only when the
     * state text equals the literal tested here and the screen was opened from a scan; every other
     * combination hides it.
     */
    private void setDataIntoView(Api50OrderInfo.DataBean dataBean) {
        if(dataBean.getState_text().equals("未完成")){
            if (isScan) {
                verifyButton.setVisibility(View.VISIBLE);
            } else {
                verifyButton.setVisibility(View.GONE);
            }
        }else {
            verifyButton.setVisibility(View.GONE);
        }
        orderNoView.setText(dataBean.getOrder_number());
        orderStateView.setText(dataBean.getState_text());
        clientNameView.setText(dataBean.getNick_name());
        userPhoneView.setText(dataBean.getUser_phone());
        carTypeView.setText(dataBean.getCar_type_text());
        serviceView.setText(dataBean.getType_text());
        timeView.setText(dataBean.getBook_date() + " " + dataBean.getBook_period());
        String content = dataBean.getEvaluate_dec();

        // A null or empty comment leaves commentView with whatever text the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            commentView.setText(content);
        }
        String grade = dataBean.getGrade();//分数
        // A null grade leaves the bar at its layout rating. Otherwise the grade must be a whole
        // number: "4" sets a rating of 4, while "4.5" makes parseInt throw.
        if (grade != null) {
            int rating = Integer.parseInt(grade);
            ratingBar.setRating(rating);
        }
        // The image address is parsed into a Uri for the drawee view to load. With no address, the
        // view keeps its current image.
        if (dataBean.getEvaluate_img() != null) {
            Uri image = Uri.parse(dataBean.getEvaluate_img());
            evaluateImageView.setImageURI(image);
        }
    }



    /**
     * Runs when the verify button is tapped, through the debounced listener set up in the view
     * binder. It sends the ids stored by initData, which are filled before setDataIntoView can
     * make the button visible. This client's reply is an ApiBase: a non-null one shows its message
     * and finishes the activity, a null one does nothing, and a failure goes to processThrowable.
     */
    @OnClick({R.id.btn_verify})
    public void onViewClicked() {
        Observable<ApiBase> observable = RetrofitProvider.getInstance().orderVerify(Preferences.getMemberId(),orderNumber,userId,orderId).compose(RetrofitProvider.<ApiBase>applyScheduler());
        Log.e("",Preferences.getMemberId());
        observable.subscribe(new Action1<ApiBase>() {
            @Override
            public void call(ApiBase apiBase) {
                if (apiBase!=null){
                    showToast(apiBase.getMsg());
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                processThrowable(throwable);
            }
        });
    }
}
