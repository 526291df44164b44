/*
 * Screen for either confirming the bound phone number or changing to a new one, chosen by the int
 * extra page_title (title_update_phone or verify_phone), which is kept in titleResID. The
 * send-code view posts a code request and starts a 60-second countdown that locks the view. The
 * save button is enabled only while both fields hold text. Saving then checks the phone format and
 * that a code was sent successfully before posting the edit. On success, verify mode reopens this
 * page in change mode, and change mode returns to PersonalProfileActivity. onDestroy cancels
 * countDownTimer.
 */
package com.bribezo.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 修改手机号页
 */
public class ModifyPhoneNumberActivity extends BaseActivity {
    @Bind(R.id.iv_title_back)
    ImageView ivTitleBack;
    @Bind(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @Bind(R.id.tv_title_center)
    TextView tvTitleCenter;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.content)
    EditText phoneEditText;
    @Bind(R.id.code_content)
    EditText codeEditText;
    @Bind(R.id.tv_send_code)
    TextView tvSendCode;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.save)
    Button saveButton;

    private boolean phoneFieldIsEmpty; // 手机号是否为空
    private boolean codeFieldIsEmpty; // 验证码是否为空
    private boolean btnIsEnabled; // 保存按钮是否可用
    private int titleResID; // 页面标题
    /**
     * Phone number from the member_info extra, shown only in verify mode in the locked phone
     * field.
     */
    private String strContent;
    /**
     * Set by each send-code response, true only for code 200, so a later failed resend turns it
     * false again; inputIsValid refuses to save while it is false.
     */
    private boolean sendCodeSuccessful = false;
    /**
     * The send-code countdown, cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Builds the send-code request with member_code_type "2" for change mode or "1" for verify
     * mode, plus the phone field's current text. For any other titleResID, for example -1 when the
     * extra is absent, the map stays empty and the request is still sent.
     */
    @OnClick(R.id.tv_send_code)
    public void onViewClicked() {
        HashMap<String, String> requestMap = new HashMap<>();
        switch (titleResID) {
            case R.string.title_update_phone: // 更换手机
                requestMap.put("member_code_type", "2");
                requestMap.put("member_mobile_true", phoneEditText.getText().toString());
                break;
            case R.string.verify_phone: // 绑定手机
                requestMap.put("member_code_type", "1");
                requestMap.put("member_mobile_true", phoneEditText.getText().toString());
                break;
            default:
                break;
        }
        sendSMSCode(requestMap);
    }

    /**
     * Adds member_code to the same fields the send request uses. There is no default case, so an
     * unknown mode leaves the map empty, but inputIsValid still reads the fields directly.
     */
    @OnClick(R.id.save)
    public void onViewClicked(View view) {
        if (!btnIsEnabled) {
            return;
        }
        HashMap<String, String> requestMap = new HashMap<>();
        switch (titleResID) {
            case R.string.title_update_phone: // 更换手机
                requestMap.put("member_code_type", "2");
                requestMap.put("member_mobile_true", phoneEditText.getText().toString());
                requestMap.put("member_code", codeEditText.getText().toString());
                break;
            case R.string.verify_phone: // 绑定手机
                requestMap.put("member_code_type", "1");
                requestMap.put("member_mobile_true", phoneEditText.getText().toString());
                requestMap.put("member_code", codeEditText.getText().toString());
                break;
        }
        if (inputIsValid(requestMap)) {
            updateMemberInfo(requestMap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set; -1 marks a missing page_title and is
        // checked below.
        strContent = getIntent().getStringExtra("member_info");
        titleResID = getIntent().getIntExtra("page_title", -1);
        setContentView(R.layout.activity_modify_phone_number);
        // The bound fields stay null until this call, so every view access must come after it.
        ButterKnife.bind(this);
        // The title defaults to the profile title and is replaced by the mode's string only when
        // page_title was supplied.
        resetTitle(true, getString(R.string.personal_profile), false, "");
        if (titleResID != -1) {
            resetTitle(true, getString(titleResID), false, "");
        }
        // Change mode leaves the phone field editable and hides the tips. Verify mode locks the
        // field and prefills it with strContent.
        switch (titleResID) {
            case R.string.title_update_phone: // 更换手机
                phoneEditText.setFocusable(true);
                phoneEditText.setEnabled(true);
                tvTips.setVisibility(View.GONE);
                saveButton.setText(R.string.common_save);
                break;
            case R.string.verify_phone: // 绑定手机
                phoneEditText.setFocusable(false);
                phoneEditText.setEnabled(false);
                phoneEditText.setText(strContent);
                tvTips.setVisibility(View.VISIBLE);
                saveButton.setText(R.string.next_step);
                break;
        }
        // Both empty flags start false, so a field counts as non-empty until its watcher fires; in
        // verify mode this matches the prefilled phone, whose setText runs before the watchers are
        // attached.
        enableBtn(false);

        // addTextChangedListener与TextWatcher完成对输入框状态的有效跟踪
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                phoneFieldIsEmpty = s.length() == 0;
                enableBtn(!phoneFieldIsEmpty && !codeFieldIsEmpty);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneFieldIsEmpty = s.length() == 0;
                enableBtn(!phoneFieldIsEmpty && !codeFieldIsEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneFieldIsEmpty = s.length() == 0;
                enableBtn(!phoneFieldIsEmpty && !codeFieldIsEmpty);
            }
        });
        // Mirrors the phone watcher for the code field, and both watchers feed the same combined
        // condition.
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                codeFieldIsEmpty = s.length() == 0;
                enableBtn(!phoneFieldIsEmpty && !codeFieldIsEmpty);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                codeFieldIsEmpty = s.length() == 0;
                enableBtn(!phoneFieldIsEmpty && !codeFieldIsEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {
                codeFieldIsEmpty = s.length() == 0;
                enableBtn(!phoneFieldIsEmpty && !codeFieldIsEmpty);
            }
        });
    }

    /**
     * Switches the background drawable, enabled and clickable state together and records the
     * result in btnIsEnabled, which the save handler checks.
     */
    private void enableBtn(boolean enabled) {
        if (!enabled) {
            saveButton.setBackground(getDrawable(R.drawable.shape_rect_radius8_gray));
            saveButton.setEnabled(false);
            saveButton.setClickable(false);
            btnIsEnabled = false;
        } else {
            saveButton.setBackground(getDrawable(R.drawable.selector_green_btn));
            saveButton.setEnabled(true);
            saveButton.setClickable(true);
            btnIsEnabled = true;
        }
    }

    /**
     * Locks the send view and counts down once per second, until onFinish or until the page is
     * destroyed.
     */
    private void initCountDownTimer(long millisInFuture) {
        // A one-second interval, so the label updates once per second until onFinish.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view is locked again on every tick and is unlocked only in onFinish.
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                // toSeconds truncates, so 59400 ms left shows 59.
                long countDownNum = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                tvSendCode.setText("重新发送" + "(" + String.valueOf(countDownNum) + ")");
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("发送验证码");
                tvSendCode.setEnabled(true);
                tvSendCode.setClickable(true);
            }
        }.start();
    }

    // 发送验证码
    private void sendSMSCode(HashMap<String, String> requestMap) {
        // Uses the getInstanceSendNormalStoreUnique client, while saving uses the token client in
        // updateMemberInfo.
        RetrofitProvider.getInstanceSendNormalStoreUnique()
                .editMemberInfo(requestMap)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        // The countdown starts for every response, including non-200 codes, but
                        // not when the request errors.
                        initCountDownTimer(60000);
                        if (apiBase.getCode() == 200) {
                            sendCodeSuccessful = true;
                        } else {
                            sendCodeSuccessful = false;
                            // A non-200 code shows the server's message so the user sees why no
                            // code arrived.
                            ToastShowUtils.showMsg(apiBase.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On an error, no countdown starts and sendCodeSuccessful keeps its
                        // previous value.
                        processThrowable(throwable);
                    }
                });
    }

    private void updateMemberInfo(HashMap<String, String> requestMap) {
        // The editMemberInfo endpoint is the same one the code request uses; the map's member_code
        // field tells the two apart.
        RetrofitProvider.getInstanceStoreUniqueToken(true)
                .editMemberInfo(requestMap)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        int code = apiBase.getCode();
                        // The server message is shown for every response, whether or not the save
                        // succeeded.
                        ToastShowUtils.showMsg(apiBase.getMsg());
                        // Only code 200 leaves the page, with the mode deciding where to go; any
                        // other code keeps the user here to retry.
                        switch (code) {
                            case 200:
                                switch (titleResID) {
                                    case R.string.title_update_phone: // 更换手机
                                        backToPersonalPage();
                                        break;
                                    case R.string.verify_phone: // 绑定手机
                                        nextStep();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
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
     * requestData is not read; both checks read the fields directly. The code check also fails
     * when no send succeeded, and shows the same "fill in code" message in that case.
     */
    private boolean inputIsValid(HashMap<String, String> requestData) {
        String phoneNum = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phoneNum) || !Utils.isMobileNo(phoneNum)) {
            ToastShowUtils.showMsg("请填入合法的手机号");
            return false;
        }
        String verifyCode = codeEditText.getText().toString();
        if (!sendCodeSuccessful || TextUtils.isEmpty(verifyCode)) {
            ToastShowUtils.showMsg("请填写验证码");
            return false;
        }
        return true;
    }

    // 更换手机：成功后，返回到个人详情页；绑定手机：成功后，跳转至填写新手机号的页面。
    private void nextStep() {
        // Restarts this activity in change mode without member_info, so the phone field starts
        // empty and editable. finish drops the verify page from the back stack.
        Intent modifyPhoneNumberIntent = new Intent(this, ModifyPhoneNumberActivity.class);
        modifyPhoneNumberIntent.putExtra("page_title", R.string.title_update_phone); // 更换手机
        startActivity(modifyPhoneNumberIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tvSendCode after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void backToPersonalPage() {
        Intent personalIntent = new Intent(this, PersonalProfileActivity.class);
        personalIntent.putExtra("info_update", true);
        // CLEAR_TOP with SINGLE_TOP reuses an existing profile activity in the task, clearing the
        // pages above it and delivering info_update through onNewIntent instead of creating a new
        // instance.
        personalIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        finish();
        startActivity(personalIntent);
    }
}
