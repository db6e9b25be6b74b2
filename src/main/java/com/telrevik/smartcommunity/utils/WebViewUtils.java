/*
 * Helpers that load a backend HTML string into a WebView, configure the view, and step back
 * through its history.
 */
package com.telrevik.smartcommunity.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {
    /**
     * 显示后台返回的HTML
     */
    public static void getHtml(String html, WebView webView) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 页面内的链接在本WebView中打开
     */
    public static void initSetting(WebView webView, String html) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that need scripts; wide viewport with
        // overview mode fits wide pages to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 网页内后退，没有上一页时不动
     */
    public static void backHtml(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }
}
