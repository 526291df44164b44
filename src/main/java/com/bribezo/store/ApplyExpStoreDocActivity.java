/*
 * Shows an application agreement page and lets the user continue only after accepting it. onCreate
 * binds the views and calls initView, which disables submit, ties its enabled state to the
 * checkbox and loads the document. The response supplies the checkbox label and the page loaded in
 * the web view. Submit opens ApplyExpirenceStoreActivity when the box is checked.
 */
package com.bribezo.store;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api59ShopWeb;
import com.bribezo.common.http.RetrofitProvider;

import rx.functions.Action1;

public class ApplyExpStoreDocActivity extends BaseActivity {
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.cb_agree_doc)
    CheckBox cbAgreeDoc;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    private void initView() {
        resetTitle(true,getString(R.string.my_ex_shop),false,null);
        // Submit starts disabled and is re-enabled only by the checkbox listener below.
        btnSubmit.setEnabled(false);
        cbAgreeDoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                btnSubmit.setEnabled(isChecked);
            }
        });
        loadDoc();
    }

    private void loadDoc() {
        RetrofitProvider.getInstanceOnlyData().getApplyExShopDoc()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api59ShopWeb.DataBean>() {
                    @Override
                    public void call(Api59ShopWeb.DataBean data) {
                        // A null payload leaves the label and the web view unchanged.
                        if (data != null){

                            // The protocol name is formatted into the apply_ex_shop_doc_name
                            // string resource.
                            cbAgreeDoc.setText(getString(R.string.apply_ex_shop_doc_name,data.getProtocol()));
                            String url = data.getLink();
                            webView.loadUrl(url);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_exp_store_doc);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Guards on the checkbox as well as the enabled state. This activity is not finished, so
        // pressing back returns here.
        if (cbAgreeDoc.isChecked()){
            startActivity(new Intent(this, ApplyExpirenceStoreActivity.class));
        }
    }
}
