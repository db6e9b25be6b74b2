/*
 * Exercises MainActivity under Robolectric against the Backend and Intercom rules, logging in
 * through the real HTTP service first. open repeats the login path and starts the screen, shown
 * finds the visible fragment, and hasText searches the view tree. Tests then read shared state
 * such as Constant fields, preferences, the chat client and the Flutter channel's sent events,
 * since the screen's start-up work writes there.
 */
package com.telrevik.smartcommunity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.DBUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostPlugin;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.page.acivity_page.fragment.Activity_Fragment;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.RingActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.TalkbackAciivty;
import com.telrevik.smartcommunity.page.home_page.fragment.Home_Fragment;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.page.login_page.Verification_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.My_Fragment;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Intercom;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main screen: tabs, start-up sync, update check, events, an incoming intercom call, offline. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Intercom intercom = new Intercom();

    /** logs in as login_acivity does, then opens the main screen */
    private MainActivity open(String phone, String password) {
        // blockingFirst waits for the login response on this thread, so the saved login is in
        // place before the activity is created.
        Landing_bean login = HttpUtils.getMyServer().getdata_landing(
                Backend.form("mode", "1", "phone", phone, "password", password)).blockingFirst();
        Verification_acivity.saveLogin(RuntimeEnvironment.getApplication(), login);
        // setup runs create, start and resume; idling the main looper then runs the work those
        // steps posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment that is added and not hidden counts as shown; null means none is.
            if (!f.isHidden() && f.isAdded()) return f;
        }
        return null;
    }

    @Test
    public void tabsAndStartUpSync() {
        FlutterBoostPlugin channel = FlutterBoost.instance().channel();
        // Only events sent after this count are checked, since the channel may already hold
        // earlier ones.
        int eventsBefore = channel.sentEvents().size();
        // Starting from an empty list lets the sync assertion prove that open filled it.
        Constant.childrenBeanLists = new ArrayList<>();
        MainActivity main = open("13800000001", "123456");

        TabLayout tabs = main.findViewById(R.id.Tab);
        assertEquals(5, tabs.getTabCount());
        String[] names = {"首页", "邻里", "悦生活", "活动", "我的"};
        for (int i = 0; i < 5; i++) assertEquals(names[i], tabs.getTabAt(i).getText());
        tabs.getTabAt(4).select();
        // Idle the looper so the tab change is applied before checking.
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof My_Fragment);
        tabs.getTabAt(0).select();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof Home_Fragment);

        // start-up sync: repair types, housekeeper and building, neighbours, device token, token to Flutter
        assertFalse(Constant.childrenBeanLists.isEmpty());
        assertFalse(DBUtils.queryAllHuanXinphone().isEmpty());
        // The device token the app saved must equal the one the backend stored for this user.
        assertEquals(main.getSharedPreferences("Umeng", Context.MODE_PRIVATE).getString("deviceToken", ""),
                backend.server.store.byPhone("13800000001").device_token);
        List<FlutterBoostPlugin.Event> sent = channel.sentEvents().subList(eventsBefore, channel.sentEvents().size());
        // The first event after login hands the token to Flutter as usertoken.
        assertEquals("usertoken", sent.get(0).name);
        assertEquals(Constant.token, sent.get(0).args.get("token"));
        // my info says the chat is open: chat login, then the unread flag to Flutter
        assertEquals("13800000001", EMClient.getInstance().getCurrentUser());
        assertTrue(main.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("flag", false));
        // The last event is the unread flag, here with a count of 0.
        assertEquals("message", sent.get(sent.size() - 1).name);
        assertEquals(0, sent.get(sent.size() - 1).args.get("messageCount"));
        // no newer version on the server: no update dialog
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        JsonObject version = backend.server.store.seed("version").getAsJsonObject();
        // Raising ver_num to 2 before login makes the start-up check see a newer version and show
        // the dialog.
        version.addProperty("ver_num", "2");
        open("13800000001", "123456");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("存在新版本，是否到商城下载 ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void eventsSelectTheActivitiesTabAndFinishTheScreen() {
        MainActivity main = open("13800000002", "654321");
        EventbusMessage toActivities = new EventbusMessage();
        // Type 14 moves to the activities tab at index 3.
        toActivities.setType(14);
        EventBus.getDefault().post(toActivities);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, ((TabLayout) main.findViewById(R.id.Tab)).getSelectedTabPosition());
        assertTrue(shown(main) instanceof Activity_Fragment);

        EventbusMessage logout = new EventbusMessage();
        logout.setType(16);
        EventBus.getDefault().post(logout);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDoorStationRingingOpensTheRingScreen() {
        // Opening TalkbackAciivty after loggedInAs and waiting until the cloud login succeeds and
        // the account lists devices sets up the intercom before the main screen opens.
        Intercom.loggedInAs("13800000001", "1", "1", "201");
        TalkbackAciivty talkback = Robolectric.buildActivity(TalkbackAciivty.class).setup().get();
        Intercom.waitFor(() -> CloudServerManage.getInstance().getLogInState() == CloudServerManage.SERVER_LOGIN_SUCCESS
                && !intercom.cloud().devicesOf("8613800000001").isEmpty());
        talkback.finish();
        MainActivity main = open("13800000001", "123456");
        // Station dev-1-1 rings this user's cloud id; the main screen answers by starting
        // RingActivity with TYPE callin.
        intercom.cloud().stations.get("dev-1-1").ring(intercom.cloud().userIdOf("8613800000001"));
        Intercom.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent ring = shadowOf(main).getNextStartedActivity();
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals("callin", ring.getStringExtra("TYPE"));
    }

    @Test
    public void offlineEveryScreenShowsNotNetAndSkipsItsPresenter() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the device look offline before the login screen is
        // built.
        shadowOf(cm).setActiveNetworkInfo(null);
        org.robolectric.android.controller.ActivityController<login_acivity> screen =
                Robolectric.buildActivity(login_acivity.class).setup();
        login_acivity login = screen.get();
        // Offline, the screen never creates its presenter.
        assertNull(login.mPresenter);
        assertTrue(hasText(login.getWindow().getDecorView(), login.getString(R.string.not_net_tip)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Running the rest of the lifecycle tears the screen down before the next test.
        screen.pause().stop().destroy();
    }

    private static boolean hasText(android.view.View v, String text) {
        // Depth-first search: true for any TextView whose text equals the target, otherwise
        // recurse through ViewGroup children.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
