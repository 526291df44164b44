/*
 * Loads the URL from the url extra into a WebView with JavaScript and DOM storage on, showing a
 * progress bar between page start and finish. The page title replaces the screen title as it
 * arrives unless goto_oil_url is true, in which case the helper title stays. Back moves through
 * the WebView history before closing the screen, and the WebView is destroyed along with the
 * activity.
 */
package com.bribezo.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;

/**
 * Shows the page given in the "url" extra. The title follows the page title, except for the
 * helper page ("goto_oil_url" true), which keeps the helper title.
 */
public class CommonWebActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Read once from the intent; decides whether onReceivedTitle may change the title.
     */
    private boolean isHelperPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        webView = (WebView) findViewById(R.id.web_common);
        progressBar = (ProgressBar) findViewById(R.id.pb_common_web);

        isHelperPage = getIntent().getBooleanExtra("goto_oil_url", false);
        // Pages other than the helper page start with an empty title until the page supplies one.
        resetTitle(true, isHelperPage ? getString(R.string.helper) : "", false, "");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A wide viewport with overview mode lets pages lay out at their own viewport width and
        // open zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are ignored, so an untitled page keeps the previous title.
                if (!isHelperPage && !TextUtils.isEmpty(title)) {
                    resetTitle(true, title, false, "");
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources; the field is
        // not used after this.
        webView.destroy();
        super.onDestroy();
    }
}
