/*
 * Shows a user agreement page: onCreate sets the layout, then initView reads a URL from the
 * starting Intent, logs it, and loads it into a WebView whose background is replaced by an empty
 * bitmap drawable.
 */
package com.telrevik.smartcommunity.page.login_page.user_agreement;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevik.smartcommunity.R;

public class Agreements extends AppCompatActivity {
    private WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreements);
        initView();


    }

    private void initView() {
        // The starting Intent must carry the page URL under the "license" key.
        String license = getIntent().getStringExtra("license");
        Log.e("Tab",license);
        wv = findViewById(R.id.wv);
        wv.setBackground(new BitmapDrawable());
        wv.loadUrl(license);
    }
}
