/*
 * Shows why a points exchange failed, with the reason taken from the failed_reason extra, and
 * offers to retry by closing itself or to jump back to MainActivity.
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
import com.bribezo.main.MainActivity;

public class DealFailedActivity extends BaseActivity {


    @Bind(R.id.tv_failed_reason)
    TextView failedReasonView;
    @Bind(R.id.btn_try_again)
    Button tryAgainButton;
    @Bind(R.id.tv_back_home)
    TextView backHomeView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_failed);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.exchange_failed), false, "");

        String failedReason = getIntent().getStringExtra("failed_reason");

        // A missing extra yields null, which the text view shows as empty.
        failedReasonView.setText(failedReason);

        backHomeView.setPaintFlags(backHomeView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    @OnClick({R.id.btn_try_again, R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_try_again:
                // Closing returns to the screen that opened this one; DealInfoActivity stays open
                // after a failed commit, so the user can submit again.
                finish();
                break;
            case R.id.tv_back_home:
                backHome();
                break;
        }
    }

    private void backHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes every activity above an existing MainActivity in the task and brings it
        // to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
