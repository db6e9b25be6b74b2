/*
 * Drives Start_acivity under Robolectric through its launch paths and checks which activity it
 * starts next. Backend serves the community login and runs RxJava synchronously. Intercom serves
 * the intercom cloud and logs the intercom account out before each test. The tests share two kinds
 * of state with the launcher: the isFirst flag in the "jame" preferences, which chooses the
 * first-run path, and the static Constant fields, which the saved-login tests clear and then
 * expect the launcher to fill again. Looper time is advanced explicitly, and replies from other
 * threads are awaited with Intercom.waitFor.
 */
package com.telrevik.smartcommunity.page.start_page;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;

import com.google.gson.Gson;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.UserItemBean;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Intercom;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher: first run → guide → login; a saved login → MainActivity; none → login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Intercom intercom = new Intercom();

    /**
     * The same Application the launcher writes its preferences to, so a test can set isFirst
     * before a launch and read it back after.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next started intent off the shadow's queue, so a second call shows whether
     * anything else was started. Returns null when nothing is queued.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void firstRunWaitsThreeSecondsForTheGuideWhichLeadsToLogin() {
        Start_acivity start = Robolectric.buildActivity(Start_acivity.class).setup().get();
        // 2900 ms is just short of the three-second delay, so nothing may have started yet. The
        // peek leaves the queue as it is, and the further 200 ms crosses the delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(start).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Guide_acivity.class.getName(), next(start));
        // isFirst reads as true when it is unset, so false here proves the launcher wrote it.
        assertFalse(app.getSharedPreferences("jame", Context.MODE_PRIVATE).getBoolean("isFirst", true));

        // The guide is built directly rather than from the queued intent; only its button's target
        // is checked.
        Guide_acivity guide = Robolectric.buildActivity(Guide_acivity.class).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        assertEquals(login_acivity.class.getName(), next(guide));
    }

    @Test
    public void withoutASavedLoginTheLoginScreenOpens() {
        // With isFirst already false and no saved row in the DB, the launcher goes straight to
        // login without any looper time being advanced.
        app.getSharedPreferences("jame", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        Start_acivity start = Robolectric.buildActivity(Start_acivity.class).setup().get();
        assertEquals(login_acivity.class.getName(), next(start));
    }

    /** a login saved in the local DB as the login screen saves it, past the first run */
    private Landing_bean saveLogin() {
        app.getSharedPreferences("jame", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        // A real login against Backend, so the saved row holds a token and houses the server
        // knows.
        Landing_bean saved = HttpUtils.getMyServer().getdata_landing(
                Backend.form("mode", "1", "phone", "13800000001", "password", "123456")).blockingFirst();
        UserItemBean row = new UserItemBean();
        row.verification = new Gson().toJson(saved);
        DBUtils.insert(row);
        // Cleared so that the later assertions can only pass if the launcher restored the token
        // from the DB row.
        Constant.token = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return saved;
    }

    @Test
    public void aSavedLoginRestoresConstantAndLogsInToTheIntercomBeforeMainActivity() {
        Landing_bean saved = saveLogin();

        Start_acivity start = Robolectric.buildActivity(Start_acivity.class).setup().get();
        // Peek rather than next(), so the intent stays queued for the assertion below.
        Intercom.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), next(start));
        assertEquals(saved.getData().getToken(), Constant.token);
        assertEquals("13800000001", Constant.phone);
        // Both IDs come from the first house and are compared as strings.
        assertEquals(String.valueOf(saved.getData().getHouses().get(0).getHouse_id()), Constant.houre_id);
        assertEquals(String.valueOf(saved.getData().getHouses().get(0).getCommunity_id()), Constant.comm_id);
        assertEquals(saved.getData().getHouses().size(), Constant.housesBeans.size());
        assertEquals(CloudServerManage.SERVER_LOGIN_SUCCESS, CloudServerManage.getInstance().getLogInState());
        // The intercom user is looked up by the phone with 86 put in front: 13800000001 gives
        // 8613800000001.
        assertNotNull(intercom.cloud().userIdOf("8613800000001"));
    }

    @Test
    public void leavingDuringTheIntercomLoginStillLeadsToMainActivityOnReturn() {
        saveLogin();
        // Brought only to resumed, then paused and stopped at once, so the screen is away while
        // the intercom login is still in flight.
        ActivityController<Start_acivity> start = Robolectric.buildActivity(Start_acivity.class).create().start().resume();
        start.pause().stop();
        Intercom.waitFor(() -> CloudServerManage.getInstance().getLogInState() == CloudServerManage.SERVER_LOGIN_SUCCESS);

        // The screen comes back after the login has already succeeded, so it must act on a state
        // it missed rather than on the callback.
        start.start().resume();
        Intercom.waitFor(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(start.get()));
        // A further second of looper time must start nothing more, so MainActivity is opened only
        // once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(next(start.get()));
    }
}
