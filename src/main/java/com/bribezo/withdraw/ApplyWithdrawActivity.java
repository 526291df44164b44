/*
 * Lets a user turn points into a cash withdrawal and reach customer service by phone. Submitting
 * checks that an amount was typed and asks for confirmation, then sends the amount through the
 * shared Retrofit client. The response code decides whether the success screen, the failure screen
 * or the bank-details editor opens. The phone label also asks for confirmation; when CALL_PHONE is
 * not yet granted, it requests the permission, and the call is then placed from
 * onRequestPermissionsResult.
 */
package com.bribezo.withdraw;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api17ApplyCash;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.personal.ModifyBankInfoActivity;

import rx.functions.Action1;

public class ApplyWithdrawActivity extends BaseActivity {


    @Bind(R.id.et_point_content)
    EditText etPointContent;
    @Bind(R.id.tip_tel)
    TextView tipTel;
    @Bind(R.id.btn_withdraw)
    Button btnWithdraw;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1112;
    private static final int REQUEST_CODE_COMPLETE_BANK_INFO = 9999; //请求完善银行卡信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_withdraw);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.point_withdraw), false, "");
        initView();
    }

    private void initView() {
        tipTel.setText(getString(R.string.service_tel_number));
        // OR-ing keeps the label's existing paint flags and adds an underline, marking the number
        // as tappable.
        tipTel.setPaintFlags(tipTel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick(R.id.btn_withdraw)
    public void onViewClicked() {
        // The text is read once, here, and captured by the dialog listener, so edits made while
        // the dialog is open do not change the amount that is sent.
        final String pointText = etPointContent.getText().toString();
        // Only emptiness is checked locally; any non-empty text, including spaces, is sent exactly
        // as typed.
        if (TextUtils.isEmpty(pointText)) {
            ToastShowUtils.showMsg("请输入要兑换的积分数");
            return;
        }
        alertDialog(this, "提示", "确保您所填写的信息正确", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                applyWithdraw(pointText);
            }
        });

    }

    //申请提现
    private void applyWithdraw(String pointText) {
        RetrofitProvider.getInstanceFullResp().apply_cash(pointText).compose(RetrofitProvider.<Api17ApplyCash>applyScheduler()).subscribe(new Action1<Api17ApplyCash>() {
            @Override
            public void call(Api17ApplyCash withdrawResponse) {
                // The server's message is shown for every code, but only 200, 2 and 12 lead
                // anywhere; any other code leaves the form as it is.
                int code = withdrawResponse.getCode();
                ToastShowUtils.showMsg(withdrawResponse.getMsg());
                switch (code) {
                    case 200:  //申请提现成功
                        Intent intent = new Intent(ApplyWithdrawActivity.this, WithdrawSuccessActivity.class);
                        startActivity(intent);
                        // Finishing removes the form from the back stack, so pressing back on the
                        // success screen does not return to a form that was already submitted.
                        finish();
                        break;

                    case 2:
                        onRequestFailed();
                        break;

                    case 12:  //请完善银行卡信息
                        intent = new Intent(ApplyWithdrawActivity.this, ModifyBankInfoActivity.class);
                        intent.putExtra("from_apply_withdraw_activity", true);
                        // The bank-details screen is started for a result under
                        // REQUEST_CODE_COMPLETE_BANK_INFO, with an intent flag that names this
                        // screen as the caller.
                        startActivityForResult(intent, REQUEST_CODE_COMPLETE_BANK_INFO);
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors from the request go to the base activity's shared handler and never reach
                // the code switch.
                processThrowable(throwable);
            }
        });

    }

    /**
     * Opens the failure screen. This screen stays open, so its retry button returns to the form.
     */
    private void onRequestFailed() {
        startActivity(new Intent(ApplyWithdrawActivity.this, WithdrawFailActivity.class));
    }

    @OnClick(R.id.tip_tel)
    public void callService() {
        alertDialog(this, "提示", "确定联系客服吗？", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The check runs at tap time, so if the permission is revoked in settings, the app
                // asks for it again.
                if (ContextCompat.checkSelfPermission(ApplyWithdrawActivity.this,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(ApplyWithdrawActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);

                    // Returns without calling; if the user then grants the prompt,
                    // onRequestPermissionsResult places the call instead.
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + getString(R.string.service_tel_number)));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + getString(R.string.service_tel_number)));
        // An empty result array means the prompt was interrupted; that case and a denial both end
        // without a call.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The permission is checked once more before ACTION_CALL, which needs it to be granted.
        if (ContextCompat.checkSelfPermission(ApplyWithdrawActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        startActivity(intent);
    }
}
