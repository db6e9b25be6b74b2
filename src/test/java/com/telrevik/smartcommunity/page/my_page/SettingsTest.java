/*
 * Drives the settings screen reached from the my tab and each screen it opens, then checks what
 * the backend store or the preferences hold, not only what the screen shows. Each test begins from
 * setUp, which logs in through MyLogin, takes the my tab and follows the click on R.id.set to
 * Setting_acivity. The resident record read into `me` is then asserted on directly after each
 * action. Replies to the screens' requests are handled on the main looper, so tests call idle()
 * before reading server-side state.
 */
package com.telrevik.smartcommunity.page.my_page;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.Setting_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us.Agreement;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us.Regard_Acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.change_password.Enter_password_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.feedback.Feedback_Acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.real_name_authentication.Autonym_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_name.Nickname_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password.Change_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.backend.MyRoutes;
import standin.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: the settings screen and each screen it opens, checked against what the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit 4 builds a new test instance per test, so each test gets its own Backend, and the
     * store `me` comes from belongs to it.
     */
    @Rule
    public Backend backend = new Backend();
    private Setting_acivity settings;
    /**
     * Looked up once in setUp and read again after each action, so the assertions depend on the
     * store updating this same record object.
     */
    private Store.Resident me;

    @Before
    public void openSettings() {
        // The phone used to log in is the phone used for the store lookup, so `me` is the account
        // the settings screens act on.
        MyLogin.login("13800000001", "123456");
        me = backend.server.store.byPhone("13800000001");
        com.telrevik.smartcommunity.MainActivity main = MyLogin.myTab();
        main.findViewById(R.id.set).performClick();
        // MyLogin.next takes the activity that the click on R.id.set started and returns it as a
        // live Setting_acivity; later tests open their sub-screens from it.
        settings = MyLogin.next(main, Setting_acivity.class);
    }

    /**
     * setText fires any TextWatcher on the field, which is what lets the feedback counter below
     * update without key events.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Runs every task queued on the main looper, so work the screens posted after a click has
     * finished before the next assertion.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nicknameKeepsItsLengthRule() {
        // The nickname shown on settings must match the stored one before it is changed.
        assertEquals("小王", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
        settings.findViewById(R.id.rlnick).performClick();
        Nickname_acivity nick = MyLogin.next(settings, Nickname_acivity.class);
        // A one-character name is rejected: the toast reads "名字不符合规范" and the stored nickname
        // stays unchanged; the two-character name below passes.
        type(nick, R.id.et_name, "王");
        nick.findViewById(R.id.tvSubtitle).performClick();
        // No idle() comes before this check, so the rejection toast is already shown by the click
        // itself.
        assertEquals("名字不符合规范", ShadowToast.getTextOfLatestToast());
        assertEquals("小王", me.nick);
        // A second nickname screen is opened from settings for the valid attempt.
        settings.findViewById(R.id.rlnick).performClick();
        nick = MyLogin.next(settings, Nickname_acivity.class);
        type(nick, R.id.et_name, "老王");
        nick.findViewById(R.id.tvSubtitle).performClick();
        // Only after the looper runs does the store hold the new nickname.
        idle();
        assertEquals("老王", me.nick);
    }

    @Test
    public void changedPasswordWorksForLogin() {
        settings.findViewById(R.id.rlpassage).performClick();
        Enter_password_acivity password = MyLogin.next(settings, Enter_password_acivity.class);
        // A wrong old password is tried first; the screen answers with the toast "原密码错误" before
        // any idle().
        type(password, R.id.et_passage, "000000");
        type(password, R.id.et_new_password, "abc12345");
        password.findViewById(R.id.bt_OK).performClick();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_passage, "123456");
        password.findViewById(R.id.bt_OK).performClick();
        idle();
        // The success screen is started from the password screen, not from settings.
        Change_acivity done = MyLogin.next(password, Change_acivity.class);
        done.findViewById(R.id.bt_landing).performClick();
        assertEquals(login_acivity.class.getName(), Shadows.shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // After the change, the old password gets status 1002 and the new one status 0, so the
        // server really switched the credential.
        assertEquals(1002, MyLogin.login("13800000001", "123456").getStatus());
        assertEquals(0, MyLogin.login("13800000001", "abc12345").getStatus());
    }

    @Test
    public void aboutUsFeedbackAndRealName() {
        settings.findViewById(R.id.rlguan).performClick();
        Regard_Acivity about = MyLogin.next(settings, Regard_Acivity.class);
        // The about screen shows a fixed service phone; its agreement link loads the server's base
        // URL plus "license" into the WebView, which the shadow records as the last loaded URL.
        assertEquals("0571-88886666", ((TextView) about.findViewById(R.id.tvregard_phone)).getText().toString());
        about.findViewById(R.id.xieyi).performClick();
        Agreement agreement = MyLogin.next(about, Agreement.class);
        assertEquals(backend.server.baseUrl() + "license", Shadows.shadowOf((android.webkit.WebView) agreement.findViewById(R.id.wb)).getLastLoadedUrl());

        // Settings stays alive under the about screens, so it can open the feedback screen
        // directly.
        settings.findViewById(R.id.rlyijian).performClick();
        Feedback_Acivity feedback = MyLogin.next(settings, Feedback_Acivity.class);
        type(feedback, R.id.et_fan, "楼道灯坏了");
        // The counter reads typed length over a 200 limit: the five characters typed give "5/200".
        assertEquals("5/200", ((TextView) feedback.findViewById(R.id.tv_num)).getText().toString());
        feedback.findViewById(R.id.bt_landings).performClick();
        idle();
        // The first feedback the routes recorded holds exactly the typed content.
        assertEquals("楼道灯坏了", MyRoutes.of(backend.server).feedbacks.get(0).get("content"));

        settings.findViewById(R.id.tv_identity).performClick();
        Autonym_acivity autonym = MyLogin.next(settings, Autonym_acivity.class);
        type(autonym, R.id.et_name, "王伟");
        type(autonym, R.id.et_identity, "11010519491231002X");
        autonym.findViewById(R.id.bt_landings).performClick();
        idle();
        // Real-name data is kept per resident id, so the lookup uses `me.id`.
        assertEquals("11010519491231002X", MyRoutes.of(backend.server).autonyms.get(me.id).get("id_card"));
    }

    @Test
    public void identitySwitchAndLogout() {
        Switch sc = settings.findViewById(R.id.sc);
        // The identity switch starts checked for this account.
        assertTrue(sc.isChecked());
        sc.performClick();
        idle();
        assertEquals(0, me.is_open);
        // The read defaults to true, so the assertion only passes if the screen actually wrote
        // false under "flag".
        assertFalse(settings.getSharedPreferences("user", 0).getBoolean("flag", true));

        settings.findViewById(R.id.tuichu).performClick();
        idle();
        // Logging out clears the token on the server's record, starts the login screen and
        // finishes settings.
        assertNull(me.token);
        assertEquals(login_acivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
