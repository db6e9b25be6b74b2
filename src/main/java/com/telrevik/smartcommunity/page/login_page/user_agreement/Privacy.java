/*
 * Shows a privacy policy page: onCreate sets the layout, then initView finds the WebView, reads a
 * URL from the starting Intent, logs it, gives the view an empty bitmap drawable background and
 * loads the URL.
 */
package com.telrevik.smartcommunity.page.login_page.user_agreement;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevik.smartcommunity.R;

public class Privacy extends AppCompatActivity {
    private WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        initView();
    }

    private void initView() {
        wv = findViewById(R.id.wv);
        // The starting Intent must carry the page URL under the "privacy_policy" key.
        String privacy = getIntent().getStringExtra("privacy_policy");
        Log.e("Tab",privacy);
        wv.setBackground(new BitmapDrawable());
        wv.loadUrl(privacy);
    }
}
