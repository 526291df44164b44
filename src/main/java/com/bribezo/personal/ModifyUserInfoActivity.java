/*
 * Lets the user edit one member field in a single text box and send it to the server. The caller
 * passes the current value and a title resource id as extras. The title both labels the page and,
 * in onViewClicked, picks the request key the text is sent under. The save button is enabled only
 * while the box is non-empty, and btnIsEnabled tracks that state. A reply with code 200 hands the
 * edited text back to the caller as a result and closes the page.
 */
package com.bribezo.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.HashMap;

import rx.functions.Action1;

public class ModifyUserInfoActivity extends BaseActivity {

    @Bind(R.id.content)
    EditText etContent;
    @Bind(R.id.save)
    Button btnSave;

    private String strContent;
    /**
     * Title string resource id from the "page_title" extra, or -1 when absent. onViewClicked also
     * uses it to choose the request key.
     */
    private int titleResID;
    /**
     * Mirrors the save button's enabled state and is kept in step by enableBtn. onViewClicked
     * checks it before sending anything.
     */
    private boolean btnIsEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strContent = getIntent().getStringExtra("member_info");
        titleResID = getIntent().getIntExtra("page_title", -1);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);
        // With no title extra, the default title stays and no case in onViewClicked matches, so
        // pressing save sends nothing.
        if (titleResID != -1) {
            resetTitle(true, getString(titleResID), false, "");
        }

        etContent.setText(strContent);
        // The button starts disabled even when a value is prefilled. It becomes active only after
        // the first edit fires onTextChanged.
        enableBtn(false);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables saving and any other length enables it. For example,
                // deleting the last character turns the button gray again.
                if (s.length() == 0) {
                    enableBtn(false);
                } else {
                    enableBtn(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        if (btnIsEnabled) {
            HashMap<String, String> map = new HashMap<>();
            // Each title id maps to one server key, and the phone and shop-tel titles share the
            // same key. A title not listed here sends no request.
            switch (titleResID) {
                case R.string.modify_phone:
                case R.string.modify_shop_tel:
                    map.put("member_mobile_true", etContent.getText().toString());
                    updateMemberInfo(map);
                    break;
                case R.string.modify_nick:
                    map.put("member_truename", etContent.getText().toString());
                    updateMemberInfo(map);
                    break;
                case R.string.modify_shop_name:
                    map.put("shop_name", etContent.getText().toString());
                    updateMemberInfo(map);
                    break;
                case R.string.modify_code:
                    map.put("member_code_edit", etContent.getText().toString());
                    updateMemberInfo(map);
                    break;
                case R.string.modify_alipay:
                    map.put("alipay_number", etContent.getText().toString());
                    updateMemberInfo(map);
                    break;
            }


        }
    }

    /**
     * Sets the background, enabled and clickable states together with btnIsEnabled, so the look of
     * the button and the click guard stay in step.
     */
    private void enableBtn(boolean isEnable) {
        if (!isEnable) {
            btnSave.setBackground(getDrawable(R.drawable.shape_rect_radius8_gray));
            btnSave.setEnabled(false);
            btnSave.setClickable(false);
            btnIsEnabled = false;
        } else {
            btnSave.setBackground(getDrawable(R.drawable.selector_green_btn));
            btnSave.setEnabled(true);
            btnSave.setClickable(true);
            btnIsEnabled = true;
        }
    }

    /**
     * Sends the map through the shared Retrofit client with the shared scheduler transform. The
     * server message is shown as a toast whatever the code.
     */
    private void updateMemberInfo(HashMap<String, String> map) {
        RetrofitProvider.getInstance().editMemberInfo(map)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase base) {
                        int code = base.getCode();
                        ToastShowUtils.showMsg(base.getMsg());
                        // Only code 200 returns the edited text under "modified_content" with
                        // RESULT_OK and closes the page. Any other code leaves the page open for
                        // another try.
                        if (code == 200) {
                            Intent intent = new Intent();
                            intent.putExtra("modified_content", etContent.getText().toString());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures go to the inherited processThrowable handler.
                        processThrowable(throwable);
                    }
                });
    }
}
