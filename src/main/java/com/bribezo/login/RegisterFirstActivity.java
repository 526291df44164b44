/*
 * Runs the first registration screen, where the user enters a phone number and types a password
 * twice. Tapping next validates the input and asks the server whether the number is already
 * registered; only an unregistered number opens RegisterSecondActivity with the phone and
 * password. isValid stores the phone and password in fields as it reads them, and the server
 * callback later reads those fields through nextStep, so validation must run before the request.
 * Other taps open the login screen, close this one, or open the privacy page in a web screen.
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
import com.bribezo.common.bean.Api01CheckMobile;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.bribezo.main.CommonWebActivity;

import rx.functions.Action1;

public class RegisterFirstActivity extends BaseActivity {
    @Bind(R.id.et_phone)
    AppCompatEditText phoneInput;
    @Bind(R.id.et_password)
    AppCompatEditText passwordInput;
    @Bind(R.id.et_password_ensure)
    AppCompatEditText passwordEnsureInput;
    @Bind(R.id.next)
    Button nextButton;
    @Bind(R.id.ll_go_login)
    LinearLayout goLoginLayout;
    @Bind(R.id.ll_back)
    LinearLayout backLayout;
    /**
     * Set by each isValid call and read later in nextStep, so they hold the input text as it was
     * at the last validation.
     */
    String phone;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_first);
        ButterKnife.bind(this);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: the phone, then that both
     * passwords are non-empty, then that they are equal. For example, password abc123 with
     * confirmation abc124 passes the empty checks but fails equals, so the method returns false.
     */
    private boolean isValid() {
        phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone) || !Utils.isMobileNo(phone)) {
            ToastShowUtils.showMsg("请填入合法的手机号");
            return false;
        }

        password = passwordInput.getText().toString();
        String ensurePassword = passwordEnsureInput.getText().toString();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(ensurePassword)) {
            ToastShowUtils.showMsg("密码或确认密码不能为空");
            return false;
        }

        if (!password.equals(ensurePassword)) {
            ToastShowUtils.showMsg("确认密码需与密码一致");
            return false;
        }
        return true;
    }

    private void checkIsExist() {
        if (isValid()) {
            // The request only goes out after isValid has filled phone. Failures arrive in the
            // second Action1 and are handed to processThrowable from BaseActivity.
            RetrofitProvider.getInstanceNoTokenOnlyData()
                    .checkMobile(phone)
                    .compose(RetrofitProvider.<Api01CheckMobile.DataBean>applyScheduler())
                    .subscribe(new Action1<Api01CheckMobile.DataBean>() {
                        @Override
                        public void call(Api01CheckMobile.DataBean data) {
                            //没有注册就跳，注册了就提示
                            if (data.getIsExist().equals("0")) {
                                nextStep();
                            }else {
                                ToastShowUtils.showMsg("该手机号已存在，请直接登录");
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

    private void nextStep() {
        // The extra keys psw and phone must match the keys RegisterSecondActivity reads in
        // onCreate.
        Intent intent = new Intent(this, RegisterSecondActivity.class);
        intent.putExtra("psw", password);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /**
     * One handler serves all four clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.next, R.id.ll_go_login, R.id.ll_back, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                checkIsExist();
                break;
            case R.id.ll_go_login:
                startActivity(new Intent(RegisterFirstActivity.this, LoginActivity.class));
                // finish removes this screen, so pressing back from the login screen does not
                // return to registration.
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_yinsi:
                //隐私协议
                Intent intent = new Intent(RegisterFirstActivity.this, CommonWebActivity.class);
                // CommonWebActivity receives the page address under the url extra key.
                intent.putExtra("url", "http://www.app.example/web/privacyv2.html");
                startActivity(intent);

                break;
        }
    }
}
