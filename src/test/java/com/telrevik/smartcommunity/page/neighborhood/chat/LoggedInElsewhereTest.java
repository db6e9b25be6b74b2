/*
 * Checks how the chat screen reacts when the chat service ends its session. setUp resets ChatHub,
 * signs in, stores one user row and one neighbour row in the local database, sets the phone
 * preference and opens ChatActivity with a neighbour's id. A login on another device makes the
 * screen toast, log the chat client out, empty both tables, clear the phone, start login with
 * "exit" true and finish itself. Account removal only toasts and clears nothing.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.db.UserItemBean;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Social;
import com.telrevik.smartcommunity.utils.SpUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.chat.ChatHub;

/** The chat service drops the session (MyConnectionListener, registered by the chat screen). */
@RunWith(RobolectricTestRunner.class)
public class LoggedInElsewhereTest {
    @Rule
    public Backend backend = new Backend();
    private ChatActivity chat;

    @Before
    public void setUp() {
        // ChatHub is reached statically by every test, so it is reset before signing in to drop
        // earlier state.
        ChatHub.get().reset();
        Social.signIn("13800000001", "123456");
        UserItemBean saved = new UserItemBean();
        saved.verification = "{}";
        // One saved user row, so the forced logout's emptying of DBUtils.query() can be told apart
        // from a table that was never filled.
        DBUtils.insert(saved);
        HuanXinBean neighbour = new HuanXinBean();
        neighbour.phone = "13800000002";
        DBUtils.HuanXininsert(neighbour);
        SpUtil.setParam("phone", "13800000001");
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userId", "13800000002")).setup().get();
    }

    @Test
    public void signingInOnAnotherPhoneLogsOutAndOpensLogin() {
        ChatHub.get().loginElsewhere("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("帐号在其他设备登录,被迫下线", ShadowToast.getTextOfLatestToast());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(DBUtils.query().isEmpty());
        assertTrue(DBUtils.queryAllHuanXinphone().isEmpty());
        // String.valueOf turns whatever the preference returns into text, so an empty string is
        // what passes.
        assertEquals("", String.valueOf(SpUtil.getParam("phone", "")));
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(login_acivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("exit", false));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aRemovedAccountIsOnlyToldSo() {
        ChatHub.get().removeAccount("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("帐号已经被移除", ShadowToast.getTextOfLatestToast());
        assertFalse(chat.isFinishing());
        // The saved user row is still there, one entry, after removal.
        assertEquals(1, DBUtils.query().size());
    }
}
