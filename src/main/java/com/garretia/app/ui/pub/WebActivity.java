/*
 * Displays one web page given as the "data" intent extra, with the title bar following the page
 * title and back walking the web history before closing. start builds that intent; initView reads
 * the url and configures the WebView, which loads it last.
 */
package com.garretia.app.ui.pub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {


    private String url = "";

    @Override
    protected void initView() {
        // Null when the activity is started without the "data" extra, since getStringExtra returns
        // null for a missing key.
        url = getIntent().getStringExtra("data");
        initWebView();
    }

    private void initWebView() {
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setUserAgentString("Android");
        if (Build.VERSION.SDK_INT >= 19) {
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // On API 19 and later images load with the page; below that they start off and are turned
        // on in onPageFinished, so text renders first.
        if (Build.VERSION.SDK_INT >= 19) {
            mWebSettings.setLoadsImagesAutomatically(true);
        } else {
            mWebSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setSavePassword(false);
        mWebSettings.setDomStorageEnabled(false);
        binding.webView.setSaveEnabled(false);
        //保持屏幕常亮
        binding.webView.setKeepScreenOn(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar shows each title the page reports.
                binding.titleBar.setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String newurl) {
                super.onPageFinished(view, newurl);
                // Only on the older path, where automatic image loading starts off, does this
                // enable images once a page finishes.
                if (!binding.webView.getSettings().getLoadsImagesAutomatically()) {
                    binding.webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default (false) lets the WebView load links itself rather than
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        binding.webView.loadUrl(url);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the URL currently shown under the same "data" key the launch intent uses.
        outState.putString("data", binding.webView.getUrl());
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history and closes the activity only when none is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            // The view is detached from its parent before destroy, so the layout no longer holds a
            // destroyed WebView.
            ViewGroup parent = (ViewGroup) binding.webView.getParent();
            if (parent != null) {
                parent.removeView(binding.webView);
            }
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Entry point for other screens: pass the page URL, which initView reads back from the "data"
     * extra.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("data", url);
        context.startActivity(starter);
    }

    @Override
    protected void onHandleMessage(int msgType, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

}
