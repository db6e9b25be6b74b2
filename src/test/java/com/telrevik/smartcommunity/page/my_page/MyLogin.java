/*
 * Shared by the my-tab tests: logs in over HTTP without the login screen, opens MainActivity on
 * its fifth tab, and follows screen hops. login blocks on the request. Only on status 0 does it
 * copy the login data, token, phone and houses into Constant, so screens built afterwards act as
 * logged in. A refused login leaves Constant unchanged.
 */
package com.telrevik.smartcommunity.page.my_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Test helpers of the my tab: a password login that fills Constant as login_acivity does, the tab, and screen hops. */
final class MyLogin {
    private MyLogin() {
    }

    static Landing_bean login(String phone, String password) {
        // Backend.form pairs each key with the value after it; blockingFirst blocks the test
        // thread until the first reply arrives.
        Landing_bean bean = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password)).blockingFirst();
        if (bean.getStatus() == 0) {
            Constant.login = bean.getData();
            Constant.token = bean.getData().getToken();
            Constant.phone = phone;
            Constant.housesBeans = bean.getData().getHouses();
        }
        return bean;
    }

    /** MainActivity after login, on its 我的 tab (My_Fragment). */
    static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.Tab)).getTabAt(4).select();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The activity that {@code from} started last, opened with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each start can be followed only once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Idling after setup runs anything the new screen posted while starting.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
