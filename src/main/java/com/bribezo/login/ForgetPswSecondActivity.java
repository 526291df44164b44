/*
 * Second step of password recovery: reads a new password twice and sends it with the phone number
 * from the first step. isValid trims both inputs into the password and confirmPassword fields, and
 * shows a message and returns false when either is empty or they differ. nextStep sends the
 * request only after isValid passes. On code 200 it shows a success message and closes the screen;
 * other codes leave the screen open with no message.
 */
package com.bribezo.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import rx.functions.Action1;

public class ForgetPswSecondActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.et_password)
    AppCompatEditText etPassword;
    @Bind(R.id.et_password_ensure)
    AppCompatEditText etPasswordEnsure;
    @Bind(R.id.next)
    Button nextButton;
    @Bind(R.id.ll_go_login)
    LinearLayout llGoLogin;
    /**
     * Filled by isValid; nextStep reads password only after isValid, so the trimmed value is what
     * gets sent.
     */
    String password="";
    String confirmPassword="";
    private String strPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw_second);
        ButterKnife.bind(this);
        // Phone number passed by ForgetPswFirstActivity; it is null when the extra is absent.
        strPhoneNum = getIntent().getStringExtra("phone");
    }
    private boolean isValid(){
        // Trimming makes "  ab " become "ab", and makes input of only spaces count as empty.
        password = etPassword.getText().toString().trim();
        confirmPassword=etPasswordEnsure.getText().toString().trim();
        if(TextUtils.isEmpty(password)||TextUtils.isEmpty(confirmPassword)) {
            ToastShowUtils.showMsg("密码或确认密码不能为空");
            return false;
        }
        // The comparison happens after trimming, so "abc" and "abc " count as matching.
        if(!password.equals(confirmPassword)){
            ToastShowUtils.showMsg("密码和确认密码不一致");
            return false;
        }
        return true;
    }
    private void nextStep(){
        boolean isValid=isValid();
        if(isValid){
            RetrofitProvider.getInstance(true)
                    .findpassowrd_editpassword(strPhoneNum,password)
                    .compose(RetrofitProvider.applyScheduler())
                    .subscribe(new Action1<ApiBase>() {
                        @Override
                        public void call(ApiBase apiBase) {
                            // Any code other than 200 leaves the screen open with no feedback.
                            if(apiBase.getCode()==200){
                                ToastShowUtils.showMsg("修改成功");
                              // The first step already finished itself, so this returns to the
                              // screen that opened recovery.
                              finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            processThrowable(throwable);
                        }
                    });
        }
    }
    @OnClick({R.id.ll_back, R.id.ll_go_login, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.ll_go_login:
                // Opens login and closes this screen.
                startActivity(new Intent(ForgetPswSecondActivity.this,LoginActivity.class));
                finish();
                break;
            case R.id.next:
                nextStep();
                break;
        }
    }
}
