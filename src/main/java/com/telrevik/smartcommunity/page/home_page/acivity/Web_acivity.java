/*
 * Shows a web page in a WebView. initFragments takes the base address from the BeannberUrl intent
 * extra, appends a uid query parameter from Constant.name_id and loads the result with JavaScript
 * enabled. No presenter is created, and showError does nothing.
 */
package com.telrevik.smartcommunity.page.home_page.acivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;

public class Web_acivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_acivity;
    }

    @Override
    protected void initFragments() {
        Intent intent = getIntent();
        String   urlintex=  intent.getStringExtra("BeannberUrl");
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        String name_id= Constant.name_id;
        // Without a name_id nothing is loaded and the WebView stays empty. For example, base
        // "a/page" with id 42 loads "a/page?uid=42".
        if (!TextUtils.isEmpty(name_id)){
            String url=urlintex+"?uid="+name_id;
            wv.setBackground(new BitmapDrawable());
            wv.loadUrl(url);
        }

    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }
}
