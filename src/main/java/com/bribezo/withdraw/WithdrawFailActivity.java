/*
 * Reports a failed withdrawal with an optional reason read from the intent, and offers two ways
 * out: retry closes this screen, and back-home opens the main screen before closing this one.
 */
package com.bribezo.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.main.MainActivity;

public class WithdrawFailActivity extends BaseActivity {


    @Bind(R.id.btn_retry)
    Button btnRetry;
    @Bind(R.id.tv_back_home)
    TextView tvBackHome;
    @Bind(R.id.tv_failed_reason)
    TextView tvFailedReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_fail);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.withdraw_fail), false, "");
        Intent intent = getIntent();
        String reason = intent.getStringExtra("failed_reason");
        // Without the extra, getStringExtra returns null and the layout's own text stays; an empty
        // string is treated the same way.
        if(!TextUtils.isEmpty(reason)){
            tvFailedReason.setText(reason);
        }
    }

    @OnClick({R.id.btn_retry, R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:  //重新发起提现
                // Retry lands back on the form only when the form is still below this screen, as
                // it is when the form opened this screen without finishing.
                finish();
                break;

            case R.id.tv_back_home:  //返回首页
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
