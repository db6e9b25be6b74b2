/*
 * Shows a web page in a WebView, loading the URL carried by the "license" intent extra, which
 * Regard_Acivity fills from its license field. The screen has no presenter and no data step, so
 * all of its work happens in initView.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.webkit.WebView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;

public class Agreement extends BaseActivity {

    @BindView(R.id.wb)
    WebView wb;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        String licenses = intent.getStringExtra("license");
        Log.e("lis",licenses);
        // Replaces the WebView background with a BitmapDrawable that holds no bitmap.
        wb.setBackground(new BitmapDrawable());
        // Loads the extra exactly as it was passed, with no check that it is present or is a URL.
        wb.loadUrl(licenses);
    }


    @Override
    protected IBasePresenter getPresenter() {
        // No presenter, so this screen sends no requests.
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initData() {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
}
