/*
 * Shows the failed-scan screen with a title set through BaseActivity's resetTitle and one button
 * that opens MainActivity.
 */
package com.bribezo.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;

/**
 * Shown when the server finds nothing for a scanned code.
 */
public class ScanFailedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_failed);
        resetTitle(true, "扫描失败", false, "");
        findViewById(R.id.btn_scan_failed_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after the start removes this screen from the back stack, so
                // Back from the home screen does not come back here.
                startActivity(new Intent(ScanFailedActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
