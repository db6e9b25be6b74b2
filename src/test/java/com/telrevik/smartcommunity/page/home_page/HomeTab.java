package com.telrevik.smartcommunity.page.home_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.page.home_page.fragment.Home_Fragment;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The home tab in MainActivity, for a resident logged in as login_acivity leaves Constant; screens are
 * opened from the intents their callers start.
 */
final class HomeTab {
    final MainActivity host;
    Home_Fragment home;

    HomeTab(String phone, String password) {
        Landing_bean.DataBean d = HttpUtils.getMyServer()
                .getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password)).blockingFirst().getData();
        Constant.login = d;
        Constant.token = d.getToken();
        Constant.name_id = String.valueOf(d.getId());
        Constant.housesBeans = d.getHouses();
        Constant.phone = d.getPhone();
        Constant.houre_id = d.getHouses().get(0).getHouse_id() + "";
        Constant.comm_id = d.getHouses().get(0).getCommunity_id() + "";
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home_Fragment) home = (Home_Fragment) f;
        }
    }

    /** Taps a view of the home tab and opens the screen it starts. */
    <T extends Activity> T open(View v, Class<T> expected) {
        v.performClick();
        return next(host, expected);
    }

    /** Opens the screen that the given screen started last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return screen;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
