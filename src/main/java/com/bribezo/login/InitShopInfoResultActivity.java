package com.bribezo.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;

/**
 * Shown after the shop info is submitted: the shop now waits for review, so the user goes back to
 * login.
 */
public class InitShopInfoResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_shop_info_result);
        // No up arrow: leaving this screen always goes back to login.
        resetTitle(false, getString(R.string.self_shop_info), false, "");
        findViewById(R.id.btn_back_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLogin();
            }
        });
    }

    @Override
    public void onBackPressed() {
        goLogin();
    }

    /**
     * Reuses a LoginActivity left below (clearing the screens above it) or starts a new one.
     */
    private void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
