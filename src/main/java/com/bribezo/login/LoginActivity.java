/*
 * Signs a shop member in with phone and password and routes the account by its state. login posts
 * the credentials and shows the progress bar while waiting. It then registers the member with
 * JPush, saves account details to Preferences, and either opens MainActivity for a passed account,
 * opens InitShopInfoActivity when shop information is incomplete, or shows a message for any other
 * state. The pending request is kept in loginSubscription so onDestroy can cancel it.
 */
package com.bribezo.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.BaseApplication;
import com.bribezo.common.bean.Api05Login;
import com.bribezo.common.bean.ShopState;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.main.CommonWebActivity;
import com.bribezo.main.MainActivity;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 登录界面
 * <p/>
 * 通过{@link #onViewClicked(View)}方法监听按钮点击事件
 */
public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    AppCompatEditText etPhone;
    @Bind(R.id.et_password)
    AppCompatEditText etPassword;
    @Bind(R.id.login)
    Button loginButton;
    @Bind(R.id.forget_psw)
    TextView forgetPswView;
    @Bind(R.id.register)
    TextView registerView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Read once in onCreate from the from_forcing_logout extra, false when the extra is absent.
     * When true, back exits through the application instead of closing this screen.
     */
    private boolean isFromForceLogout;
    /**
     * Null until the first login attempt; each later attempt replaces it.
     */
    private Subscription loginSubscription;

    private void findPsw() {
        Intent intent = new Intent(this, ForgetPswFirstActivity.class);
        // Tells the next screen it was opened from the login page.
        intent.putExtra("is_from_login_page", true);
        startActivity(intent);
    }

    private void login() {
        final String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        // Only emptiness is checked, without trimming, so a password of a single space is still
        // sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastShowUtils.showMsg("用户名或密码不能为空");
            return;
        }

        Observable<Api05Login> loginObservable =
                RetrofitProvider.getInstanceNoToken()
                        .login_login(phone, password)
                        .compose(RetrofitProvider.<Api05Login>applyScheduler());
        progressBar.setVisibility(View.VISIBLE);
        loginSubscription = loginObservable.subscribe(new Action1<Api05Login>() {
            @Override
            public void call(Api05Login api05Login) {
                // Account details are saved before the state is checked, so they are stored even
                // for states that are not let in.
                Api05Login.DataBean bean = api05Login.getData();
                setJPush(bean);
                progressBar.setVisibility(View.GONE);
                Preferences.saveUserAccount(phone);
                Preferences.saveUserNickName(bean.getMember_truename());
                Preferences.saveMemberId(bean.getMember_id());
                Preferences.saveMemberType(bean.getMember_type());

                String state = bean.getMember_state();
                // The shop info screen is opened without finishing, so back returns here. A passed
                // account also sets member status to true and closes login, and any other state
                // only shows ShopState's text for it.
                if( state.equals(ShopState.INFO_NOT_COMPLETE.mId) ) {
                    Intent intent = new Intent(LoginActivity.this, InitShopInfoActivity.class);
                    startActivity(intent);
                } else if( state.equals(ShopState.PASSED.mId) ) {
                    Preferences.saveMemberStatus(true);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastShowUtils.showMsg(ShopState.getValue(state));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                progressBar.setVisibility(View.GONE);
                processThrowable(throwable);
            }
        });
    }

    private void register() {
        Intent intent = new Intent(this, RegisterFirstActivity.class);
        startActivity(intent);
    }

    /**
     * 设置极光推送
     */
    private void setJPush(Api05Login.DataBean bean) {
        // The alias is the member id and the only tag is the app name. The 1 is the sequence
        // number JPush returns in its result callback.
        Set<String> tags = new HashSet<>();
        tags.add(getString(R.string.app_name));
        JPushInterface.setAlias(this, 1, bean.getMember_id());
        JPushInterface.setTags(this, 1, tags);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened after a forced logout, back calls the application's finishAll
        // instead of only closing this screen.
        if (isFromForceLogout) {
            BaseApplication application = (BaseApplication) getApplication();
            application.finishAll();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        isFromForceLogout = getIntent().getBooleanExtra("from_forcing_logout", false);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the login callbacks from touching the views of a destroyed activity.
        // The reference is null if login was never attempted.
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.login, R.id.forget_psw, R.id.register, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yinsi:

                // The privacy view opens CommonWebActivity with a fixed page address in the url
                // extra.
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("url", "http://www.shopapp.example/web/privacyv2.html");
                startActivity(intent);

                break;
            case R.id.register:
                register();
                break;
            case R.id.forget_psw:
                findPsw();
                break;
            case R.id.login:
                login();
                break;
        }
    }
}
