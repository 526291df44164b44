/*
 * Lets the user edit the account holder's name, bank, branch and card number, then submit them.
 * onCreate fills the inputs from a member_info bean when one is passed. A save click runs isValid,
 * asks for confirmation in a dialog, and only then calls saveBankInfo. isValid also copies the
 * input text into the four String fields that saveBankInfo sends, so saveBankInfo must run after a
 * successful isValid. A successful save returns RESULT_OK to the caller and closes the page.
 */
package com.bribezo.personal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

import rx.functions.Action1;

/**
 * 修改银行卡信息页
 */
public class ModifyBankInfoActivity extends BaseActivity {

    @Bind(R.id.et_name)
    EditText nameEdit;
    @Bind(R.id.et_bank_name)
    EditText bankNameEdit;
    @Bind(R.id.et_bank_branch)
    EditText bankBranchEdit;
    @Bind(R.id.et_bank_number)
    EditText bankNumberEdit;
    @Bind(R.id.save)
    Button saveButton;

    private Api32GetMemberInfo.DataBean memberInfo;

    /**
     * Written by isValid and read by saveBankInfo; they hold the text as of the last isValid call.
     */
    private String name, bankName, bankBranch, bankNumber;

    private boolean isFromApplyWithdrawActivity;//是否从提现申请页跳过来的

    /**
     * Checks the inputs in a fixed order and stops at the first problem with a single toast: name,
     * bank, branch, number, then card-number format. Example: with the name filled and the bank
     * empty, only the bank-name message appears and the method returns false.
     */
    private boolean isValid() {
        name = nameEdit.getText().toString();
        bankName = bankNameEdit.getText().toString();
        bankBranch = bankBranchEdit.getText().toString();
        bankNumber = bankNumberEdit.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastShowUtils.showMsg("姓名不能为空");
        } else if (TextUtils.isEmpty(bankName)) {
            ToastShowUtils.showMsg("银行名称不能为空");
        } else if (TextUtils.isEmpty(bankBranch)) {
            ToastShowUtils.showMsg("开户行不能为空");
        } else if (TextUtils.isEmpty(bankNumber)) {
            ToastShowUtils.showMsg("卡号不能为空");
        } else if (!Utils.isBankcardNumberValid(bankNumber)) {
            ToastShowUtils.showMsg(" 请确保信息填写正确");
        } else {
            return true;
        }
        return false;
    }

    private void saveBankInfo() {
        RetrofitProvider.getInstance()
                .edit_bank_info(bankNumber, name, bankName, bankBranch)
                .compose(RetrofitProvider.<ApiBase>applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        // Only code 200 closes the page. Any other code leaves the page open with
                        // the server's message.
                        if (apiBase.getCode() == 200) {
                            ToastShowUtils.showMsg(apiBase.getMsg());

                            // Both branches return RESULT_OK. When opened from the withdrawal
                            // application page no Intent is attached; otherwise the result carries
                            // an Intent aimed at PersonalProfileActivity.
                            if (isFromApplyWithdrawActivity) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }else{
                                Intent intent = new Intent(ModifyBankInfoActivity.this,
                                        PersonalProfileActivity.class);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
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

    //重写方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bank_info);
        ButterKnife.bind(this);
        // Defaults to false, so callers that do not set the flag get the result that carries an
        // Intent.
        isFromApplyWithdrawActivity = getIntent().getBooleanExtra("from_apply_withdraw_activity", false);
        resetTitle(true, getString(R.string.modify_card_num), false, "");
        // The bean is optional; if it is missing the cast yields null and the inputs start empty.
        memberInfo = (Api32GetMemberInfo.DataBean) getIntent().getSerializableExtra("member_info");
        if (memberInfo != null) {
            nameEdit.setText(memberInfo.getBank_username());
            bankNameEdit.setText(memberInfo.getBank_name());
            bankBranchEdit.setText(memberInfo.getBank_branch());
            bankNumberEdit.setText(memberInfo.getBank_number());
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        // Invalid input has already shown its toast inside isValid, so nothing more happens here.
        if (isValid()) {
            alertDialog(ModifyBankInfoActivity.this, "提示",
                    "确保您所填写的信息正确", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is sent only from this dialog listener, never directly
                            // from the click.
                            saveBankInfo();
                        }
                    });
        }
    }
}
