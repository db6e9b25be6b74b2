/*
 * Shows the guide layout until its guide_start view is tapped, which then hands over to the login
 * screen.
 */
package com.telrevik.smartcommunity.page.start_page;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.login_page.login_acivity;

/**
 * First-run guide, shown once by Start_acivity; it leads to the login screen.
 */
public class Guide_acivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_acivity);
        findViewById(R.id.guide_start).setOnClickListener(v -> {
            startActivity(new Intent(this, login_acivity.class));
            // Finishing here means that pressing back on the login screen does not return to the
            // guide.
            finish();
        });
    }
}
