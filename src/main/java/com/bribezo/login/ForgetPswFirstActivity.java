/*
 * First step of password recovery: proves ownership of a phone number by an SMS code before the
 * new-password screen opens. initView reads is_from_login_page from the intent. When the flag is
 * true, the user types the phone and a link back to login is shown; otherwise the phone comes from
 * the intent and the field cannot take focus. sendCode asks the server for a code and, on code
 * 200, starts a 30-second countdown that disables the resend button. next sends the phone and code
 * for checking and, on 200, opens ForgetPswSecondActivity with the phone and the flag, then closes
 * this screen.
 */
package com.bribezo.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ForgetPswFirstActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.veri_code)
    AppCompatEditText veriCode;
    @Bind(R.id.send_veri_code)
    TextView sendVeriCode;
    @Bind(R.id.register)
    Button registerButton;
    @Bind(R.id.ll_go_login)
    LinearLayout llGoLogin;
    @Bind(R.id.et_phone)
    EditText etPhone;
    /**
     * Set in initView and forwarded to the second step unchanged.
     */
    private boolean isFromLoginPage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getback_psw_first);
        // bind must run after setContentView so the views exist, and before initView, which uses
        // the bound fields.
        ButterKnife.bind(this);
        initView();
    }
    /**
     * Ticks once a second and shows the remaining seconds. toSeconds truncates, so 29,400 ms left
     * shows 29.
     */
    private void initCountDownTimer(long millisInFuture) {
        //重新发送验证码的倒计时
        CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendVeriCode.setText("重新发送("+String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))+")");
                // The button stays disabled for the whole countdown and is enabled again only in
                // onFinish.
                sendVeriCode.setEnabled(false);
            }
            @Override
            public void onFinish() {
                sendVeriCode.setText("发送验证码");
                sendVeriCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }
    private void initView() {
        isFromLoginPage=getIntent().getBooleanExtra("is_from_login_page",false);
        if(isFromLoginPage){
            llGoLogin.setVisibility(View.VISIBLE);
            etPhone.setFocusable(true);
        }else{
            llGoLogin.setVisibility(View.GONE);
            etPhone.setFocusable(false);
            // The phone passed by the caller is shown read-only; it is null when the extra is
            // absent.
            String phone=getIntent().getStringExtra("phone");
            etPhone.setText(phone);
        }
    }
    private boolean isValid(){
        // isEmpty treats null and zero length as empty; text of only spaces counts as filled.
        if(TextUtils.isEmpty(etPhone.getText())||TextUtils.isEmpty(veriCode.getText())){
            return false;
        }
        return true;
    }
    private void next(){
        boolean isValid=isValid();
        if(isValid){
            // Phone and code are sent as typed. The result is delivered on the scheduler that
            // applyScheduler sets.
            RetrofitProvider.getInstanceStoreUniqueToken(true).findpassowrd_checkmobile(etPhone.getText().toString(),
                    veriCode.getText().toString()).compose(RetrofitProvider.applyScheduler())
                    .subscribe(new Action1<ApiBase>() {
                        @Override
                        public void call(ApiBase apiBase) {
                            // Only code 200 counts as verified; any other code shows the fixed
                            // wrong-code message instead of the server's text.
                            if(apiBase.getCode()==200){
                                //验证通过，进入设置新密码页面
                                Intent intent=new Intent(ForgetPswFirstActivity.this,ForgetPswSecondActivity.class);
                                intent.putExtra("is_from_login_page",isFromLoginPage);
                                intent.putExtra("phone",etPhone.getText().toString());
                                startActivity(intent);
                                // Finishing here means that leaving the second step does not
                                // return to this screen.
                                finish();
                            }
                            else
                            {
                                ToastShowUtils.showMsg("验证码不正确");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network and parsing failures go to BaseActivity's shared handler.
                            processThrowable(throwable);
                        }
                    });
        }else{
            ToastShowUtils.showMsg("手机号或验证码不能为空");
        }
    }
    private void sendCode(){
        String phone=etPhone.getText().toString();
        // The empty check uses the untrimmed text, and the request then sends the trimmed value.
        if(TextUtils.isEmpty(phone)){
            ToastShowUtils.showMsg("手机号不能为空");
            return;
        }
        RetrofitProvider.getInstanceNoTokenStoreUniqueToken().findpassword_sendcode(phone.trim())
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        if(apiBase.getCode()==200){
                            ToastShowUtils.showMsg("验证码发送成功");
                            // 30*1000 gives 30,000 ms, that is, a 30-second lock on resending.
                            initCountDownTimer(30*1000);
                        }
                        else
                        {
                            // Unlike next, a failure here shows the server's own message.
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
    /**
     * The generated binder wires these same ids to this method with debouncing listeners.
     */
    @OnClick({R.id.ll_back, R.id.ll_go_login, R.id.register, R.id.send_veri_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.ll_go_login:
                // Opens login and closes this screen, so pressing back does not return to it.
                startActivity(new Intent(ForgetPswFirstActivity.this,LoginActivity.class));
                finish();
                break;
            case R.id.register:
                next();
                break;
            case R.id.send_veri_code:
                sendCode();
                break;
        }
    }
}
