/*
 * Shows one order notice that arrives whole in the message_detail extra, so no request is made;
 * each field of the bean is copied into its text view.
 */
package com.bribezo.main.message;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api61OrderNoticeList;

public class OrderNoticeDetailActivity extends BaseActivity {

    /**
     * Set only from the intent; OrderNoticeListActivity puts the tapped bean there as a
     * serializable extra.
     */
    Api61OrderNoticeList.DataBeanX.DataBean orderDetail;

    @Bind(R.id.order_no_content)
    TextView orderNoContent;
    @Bind(R.id.order_client_name_content)
    TextView orderClientNameContent;
    @Bind(R.id.order_user_phone_content)
    TextView orderUserPhoneContent;
    @Bind(R.id.order_car_type_content)
    TextView orderCarTypeContent;
    @Bind(R.id.order_service_content)
    TextView orderServiceContent;
    @Bind(R.id.order_time_content)
    TextView orderTimeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_notice_detail);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.message_detail), false, null);

        orderDetail = (Api61OrderNoticeList.DataBeanX.DataBean) getIntent().getSerializableExtra("message_detail");
        // Without the extra, the text views keep whatever the layout gives them.
        if(orderDetail != null){
            orderNoContent.setText(orderDetail.getOrder_number());
            orderClientNameContent.setText(orderDetail.getLinkman());
            orderUserPhoneContent.setText(orderDetail.getPhone());
            orderCarTypeContent.setText(orderDetail.getCar_name());
            orderServiceContent.setText(orderDetail.getOption_name());
            // Booking date and period joined with one space, the same text the list row shows.
            String date_time = orderDetail.getBook_date()+" "+orderDetail.getBook_period();
            orderTimeContent.setText(date_time);
        }
    }
}
