/*
 * Hosts a WebView under the title bar. initViewsAndEvents reads the intent extras to style the bar
 * and status bar, turns on JavaScript and DOM storage, then loads either inline HTML or a URL. A
 * file input on the page opens the system picker through the chrome client, and onActivityResult
 * hands the choice back to the page. Back steps through web history before leaving the screen.
 */
package com.ixvera.luoxiaomengshop.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomengshop.R;

import butterknife.BindView;

/**
 * The app's web page (chat, agreements, notes): extras title, url, title_bg (colour res), back_res
 * (icon res), status_bar (dark status-bar text) and isHtmlText (url holds the page's HTML). A url
 * starting with "/" is on the app's server. The page may pick files to upload.
 */
public class WebViewUpLoadActivity extends BaseTitleActivity {
    private static final int REQUEST_FILE = 1;

    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * The page's pending file request. It is held between onShowFileChooser and onActivityResult
     * and cleared once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view_upload;
    }

    @Override
    protected String getActionBarTitle() {
        // Called from setContentView during onCreate; if the extra is missing, the title is null.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        // A value of 0 means the extra is absent, so the default bar look is kept.
        if (intent.getIntExtra("title_bg", 0) != 0) {
            actionBar.setBackgroundResource(intent.getIntExtra("title_bg", 0));
        }
        if (intent.getIntExtra("back_res", 0) != 0) {
            actionBar.setLeftRes(intent.getIntExtra("back_res", 0));
        }
        if (intent.getBooleanExtra("status_bar", false)) {
            StatusBarUtil.setLightMode(this);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Returning true means this activity must answer the callback, which
                // onActivityResult does.
                filePathCallback = callback;
                startActivityForResult(params.createIntent(), REQUEST_FILE);
                return true;
            }
        });
        String url = intent.getStringExtra("url");
        if (intent.getBooleanExtra("isHtmlText", false)) {
            // Relative links and resources in the inline HTML resolve against the app server.
            mWebView.loadDataWithBaseURL(AppConfig.BASE_URL, url, "text/html", "utf-8", null);
        } else if (!StringUtils.isEmpty(url)) {
            // For example, "/agree" becomes BASE_URL + "/agree", and absolute URLs load unchanged.
            // An empty or missing url loads nothing.
            mWebView.loadUrl(url.startsWith("/") ? AppConfig.BASE_URL + url : url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && filePathCallback != null) {
            // parseResult gives null when the pick is cancelled. That null is still delivered, so
            // the page learns that no file was chosen.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
