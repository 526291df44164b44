/*
 * Shows a single notice in a web view. onCreate reads the notice id from the message_id extra and
 * asks the server for the notice info. On success the notice link is loaded into the web view
 * while a progress bar tracks page loading. Errors go to processThrowable and leave the web view
 * empty.
 */
package com.bribezo.main.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api29_02NoticeInfo;
import com.bribezo.common.http.RetrofitProvider;

import rx.functions.Action1;

public class NoticeDetailActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Uses the data-only provider, so the success handler receives the Api29_02NoticeInfo.DataBean
     * itself.
     */
    private void requestNoticeInfo(final String noticeId) {
        RetrofitProvider.getInstanceOnlyData().notice_info(noticeId)
                .compose(RetrofitProvider.<Api29_02NoticeInfo.DataBean>applyScheduler())
                .subscribe(new Action1<Api29_02NoticeInfo.DataBean>() {
                    @Override
                    public void call(Api29_02NoticeInfo.DataBean dataBean) {
                        // Settings and client are applied on each successful reply, before
                        // loadUrl, so they are already in place for the first page load.
                        webView.getSettings().setSupportZoom(false);
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setJavaScriptEnabled(true);

                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // Hides the bar once loading ends; onPageStarted shows it again
                                // for each new page, including links followed inside the view.
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                        webView.loadUrl(dataBean.getNotice_link());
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
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.message_detail), false, "");
        // The key is message_id even though it holds a notice id, matching what NoticeListActivity
        // puts in the intent.
        String noticeId = getIntent().getStringExtra("message_id");
        requestNoticeInfo(noticeId);
    }
}
