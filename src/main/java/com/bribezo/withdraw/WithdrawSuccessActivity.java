/*
 * Shows the withdrawal-success screen with two ways out. The history button opens
 * WithdrawHistoryActivity and the back-home text opens MainActivity, and both finish this screen.
 */
package com.bribezo.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.main.MainActivity;

/**
 * Shown after a withdrawal request is accepted: leads to the withdraw history or back home.
 */
public class WithdrawSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_success);
        resetTitle(true, "提现申请成功", false, "");
        findViewById(R.id.btn_withdraw_history).setOnClickListener(this);
        findViewById(R.id.tv_withdraw_back_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click on any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_withdraw_history:
                startActivity(new Intent(this, WithdrawHistoryActivity.class));
                // Finishing after the start keeps this screen off the back stack, so Back from the
                // history list does not return to the success page.
                finish();
                break;
            case R.id.tv_withdraw_back_home:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
