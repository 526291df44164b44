/*
 * Shows the confirmation screen after a successful exchange and offers two ways on: back to the
 * main screen, or to the exchange history. Clicks on either view arrive through onViewClicked. It
 * starts the chosen activity and then finishes this one, so pressing back afterwards does not
 * return here.
 */
package com.bribezo.main.store;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.exchange.ExchangeHistoryActivity;
import com.bribezo.main.MainActivity;

public class DealSuccessActivity extends BaseActivity{
    @Bind(R.id.btn_back_home)
    Button backHomeButton;
    @Bind(R.id.tv_my_exchange_history)
    TextView exchangeHistoryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_success);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. The fields stay null before this line.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.exchange_success), false, "");
        // OR-ing in the underline flag keeps the paint flags already set on the text and only adds
        // underlining.
        exchangeHistoryText.setPaintFlags(exchangeHistoryText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void backHome() {
        Intent backHome = new Intent(this, MainActivity.class);
        startActivity(backHome);
        finish();
    }

    private void exchangeHistory() {
        Intent exchangeHistory = new Intent(this, ExchangeHistoryActivity.class);
        startActivity(exchangeHistory);
        finish();
    }

    @OnClick({R.id.btn_back_home, R.id.tv_my_exchange_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                backHome();
                break;
            case R.id.tv_my_exchange_history:
                exchangeHistory();
                break;
        }
    }
}
