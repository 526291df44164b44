/*
 * Runs the second registration screen, which receives the phone number and password from the first
 * screen, sends a verification code to that phone and submits the registration. Sending a code
 * starts a countdown that locks the send text. It also records in sendCodeSuccessful whether the
 * server accepted the request. register refuses to submit until that flag is true and a code is
 * typed. A successful registration stores the returned member id, opens InitShopInfoActivity and
 * closes this screen, and onDestroy cancels any running countdown.
 */
package com.bribezo.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api04Regist;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class RegisterSecondActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout backLayout;
    @Bind(R.id.tv_phone)
    TextView phoneText;
    @Bind(R.id.veri_code)
    AppCompatEditText veriCodeInput;
    @Bind(R.id.send_veri_code)
    TextView sendCodeText;
    @Bind(R.id.et_recommend_code)
    AppCompatEditText recommendCodeInput;
    @Bind(R.id.register)
    Button registerButton;
    private String phone;
    private String psw;
    /**
     * Only sendCode's success callback changes this flag; it turns false again when a later
     * request returns a code other than 200.
     */
    private boolean sendCodeSuccessful = false;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_second);
        ButterKnife.bind(this);
        psw = getIntent().getStringExtra("psw");
        phone = getIntent().getStringExtra("phone");
        phoneText.setText(phone);
    }

    @Override
    protected void onDestroy() {
        // A timer still running after the screen closes would keep updating sendCodeText, so it is
        // stopped before the activity goes away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.send_veri_code, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.send_veri_code:
                sendCode();
                break;
            case R.id.register:
                register();
                break;
        }
    }

    private void register() {
        String recommendCode = recommendCodeInput.getText().toString();
        String veriCode = veriCodeInput.getText().toString();

        // Both guards show the same toast. The flag check comes first, so a typed code is rejected
        // until a send request has returned code 200.
        if (!sendCodeSuccessful) {
            ToastShowUtils.showMsg("请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(veriCode)) {
            ToastShowUtils.showMsg("请填写验证码");
            return;
        }
        // recommendCode may be an empty string, and the last argument is passed as null. Errors go
        // to processThrowable from BaseActivity.
        RetrofitProvider.getInstance().
                login_regist(phone, psw, recommendCode, veriCode, null)
                .compose(RetrofitProvider.<Api04Regist.DataBean>applyScheduler())
                .subscribe(new Action1<Api04Regist.DataBean>() {
                    @Override
                    public void call(Api04Regist.DataBean dataBean) {
                        int memberId = dataBean.getMember_id();
                        // The member id is saved to Preferences before navigating away.
                        Preferences.saveMemberId(memberId);
                        nextStep(memberId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });

    }

    /**
     * finish removes this screen, so pressing back does not return to the registration form.
     */
    private void nextStep(int memberId) {
        Intent intent = new Intent(this, InitShopInfoActivity.class);
        startActivity(intent);
        finish();
    }

    private void sendCode() {
        RetrofitProvider.getInstanceNoToken().
                regist_sendcode(phone)
                .compose(RetrofitProvider.<ApiBase>applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        // The countdown starts for every response, accepted or not, so the send
                        // text is locked for 20 seconds even after a rejected request; only a
                        // thrown error skips it.
                        initCountDownTimer(20000);
                        if (apiBase.getCode() == 200) {
                            sendCodeSuccessful = true;
                        } else {
                            sendCodeSuccessful = false;
                            ToastShowUtils.showMsg(apiBase.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void initCountDownTimer(long millisInFuture) {
        // Ticks every 1000 ms. Each tick disables the send text and shows the remaining whole
        // seconds, truncated by toSeconds, so 14,980 ms left shows 14.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeText.setClickable(false);
                sendCodeText.setEnabled(false);
                sendCodeText.setText("重新发送(" + String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) + ")");
            }

            @Override
            public void onFinish() {
                // When the countdown ends the label resets and the text becomes clickable again,
                // allowing another send.
                sendCodeText.setText("发送验证码");
                sendCodeText.setEnabled(true);
                sendCodeText.setClickable(true);
            }
        };
        countDownTimer.start();
    }
}
