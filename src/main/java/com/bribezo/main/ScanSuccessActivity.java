/*
 * Shows the result of a successful scan: the points carried in the "scanned_result" intent extra
 * go into a text view. Two controls leave the screen. Going home starts MainActivity and then
 * finishes this one. Going to the personal center posts the string "person" on the default
 * EventBus and then finishes.
 */
package com.bribezo.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api12Scan;

import org.greenrobot.eventbus.EventBus;

public class ScanSuccessActivity extends BaseActivity {

    @Bind(R.id.tv_point_content)
    TextView tvPointContent;
    @Bind(R.id.btn_back_home)
    Button btnBackHome;
    @Bind(R.id.tv_personal_center)
    TextView tvPersonalCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_success);
        ButterKnife.bind(this);

        resetTitle(true, getString(R.string.scan_success), false, "");
        // The extra must be an Api12Scan.DataBean. If it is missing, initView receives null and
        // the getPoints call throws.
        initView((Api12Scan.DataBean) getIntent().getSerializableExtra("scanned_result"));
    }

    private void initView(Api12Scan.DataBean scannedResult) {
        tvPointContent.setText(scannedResult.getPoints());
    }

    @OnClick({R.id.btn_back_home, R.id.tv_personal_center})
    public void onViewClicked(View view) {
        // Both bound views share this handler. Any other id matches neither case and does nothing.
        switch (view.getId()) {
            case R.id.btn_back_home:
                backHome();
                break;
            case R.id.tv_personal_center:
                goPersonalCenter();
                break;
        }
    }

    private void backHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void goPersonalCenter() {
        EventBus.getDefault().post("person");
        finish();
    }


}
