/*
 * Exercises the login screens against the Backend rule's server: SMS code login through
 * Verification_acivity, password login with its refusal messages, the privacy popup, and a WeChat
 * login that binds a phone once. Screens are chained by taking the intent an activity started and
 * building the target activity with it; next idles the main looper first. Success is checked in
 * the static fields of Constant, in the backend's store and, for SMS login, in the newest DBUtils
 * row. openLogin ticks the consent box first, because the privacy test shows the box starts
 * unticked.
 */
package com.telrevik.smartcommunity.page.login_page;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.easeui.db.DBUtils;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.page.login_page.user_agreement.Privacy;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.Setting_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen: SMS code, password, privacy consent and WeChat, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Gives each test the server whose store, SMS codes and base URL the assertions read.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Idling first runs anything posted to the main looper, so starts made from posted callbacks
     * are seen; null means nothing was started.
     */
    private static Intent next(Activity a) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static login_acivity openLogin() {
        // setup takes the activity through create, start and resume.
        login_acivity login = Robolectric.buildActivity(login_acivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        return login;
    }

    @Test
    public void smsCodeLoginSavesTheLoginAndOpensMainActivity() {
        login_acivity login = openLogin();
        type(login, R.id.et_ph, "13800000002");
        login.findViewById(R.id.bt_lan).performClick();
        Intent toCode = next(login);
        assertEquals(Verification_acivity.class.getName(), toCode.getComponent().getClassName());
        assertEquals("13800000002", toCode.getStringExtra("phone"));

        Verification_acivity code = Robolectric.buildActivity(Verification_acivity.class, toCode).setup().get();
        EditText digits = (EditText) ((ViewGroup) code.findViewById(R.id.pc_1)).getChildAt(1);
        // Types a code that is sure to differ from the one sent: 111111 if the server sent 000000,
        // and otherwise 000000.
        digits.setText("000000".equals(backend.sms("13800000002")) ? "111111" : "000000");
        code.findViewById(R.id.bt_landing).performClick();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // A rejected code must not leave the verification screen.
        assertNull(next(code));

        // The same field now gets the code the server actually sent.
        digits.setText(backend.sms("13800000002"));
        code.findViewById(R.id.bt_landing).performClick();
        assertEquals(MainActivity.class.getName(), next(code).getComponent().getClassName());
        assertEquals("13800000002", Constant.phone);
        assertEquals(backend.server.store.byPhone("13800000002").token, Constant.token);
        // The newest DBUtils row must hold the new token in its verification field, so the login
        // is stored and not only kept in Constant.
        assertTrue(DBUtils.query().get(DBUtils.query().size() - 1).verification.contains(Constant.token));
    }

    @Test
    public void aBadPhoneIsRefusedBeforeAnyCodeIsSent() {
        login_acivity login = openLogin();
        // Seven digits, short of a full phone number. The app refuses it without the server ever
        // recording a code for this number.
        type(login, R.id.et_ph, "1380000");
        login.findViewById(R.id.bt_lan).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.store.lastCode("1380000"));
    }

    @Test
    public void passwordLoginOpensMainActivityAndShowsTheServersRefusals() {
        login_acivity login = openLogin();
        // Switches the screen to its password form, which uses different field ids from the SMS
        // form.
        login.findViewById(R.id.tv_passage).performClick();
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_passage, "wrong");
        login.findViewById(R.id.bt_landings).performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // Each retry waits first, or the click would be swallowed by the one-second guard.
        pauseBetweenClicks();
        // An unregistered number; the wrong password from the last try is still in place.
        type(login, R.id.et_phone, "13900000000");
        login.findViewById(R.id.bt_landings).performClick();
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        pauseBetweenClicks();
        type(login, R.id.et_phone, "13800000003");
        // The account's correct password. et_phone is retyped because the previous step changed
        // it.
        type(login, R.id.et_passage, "888888");
        login.findViewById(R.id.bt_landings).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("13800000003", Constant.phone);
    }

    /** CustomClickListener refuses a second click within a second (of wall-clock time) */
    private static void pauseBetweenClicks() {
        try {
            // 1100 ms leaves a margin over the one-second guard. An interruption is rethrown
            // unchecked, so callers need not declare it.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void privacyPopupLinksOpenTheServersPagesAndConfirmTicksTheBox() {
        // Built without openLogin, so the consent box is still unticked when the popup shows.
        login_acivity login = Robolectric.buildActivity(login_acivity.class).setup().get();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        CheckBox cb = login.findViewById(R.id.cb);
        assertFalse(cb.isChecked());

        popup.getContentView().findViewById(R.id.Privacy).performClick();
        Intent toPrivacy = next(login);
        // The policy link is the server's base URL plus "privacy", and the Privacy screen's
        // WebView loads that same URL.
        assertEquals(backend.server.baseUrl() + "privacy", toPrivacy.getStringExtra("privacy_policy"));
        Privacy privacy = Robolectric.buildActivity(Privacy.class, toPrivacy).setup().get();
        WebView wv = privacy.findViewById(R.id.wv);
        assertEquals(backend.server.baseUrl() + "privacy", shadowOf(wv).getLastLoadedUrl());

        popup.getContentView().findViewById(R.id.confirm).performClick();
        assertTrue(cb.isChecked());
        assertFalse(popup.isShowing());
    }

    /** the WeChat app answers SendAuth by starting the app's WXEntryActivity with the response */
    private static WXEntryActivity answerFromWeChat(String code) {
        // Serializes the response into the args bundle along with the message token.
        // MMessageActV2.send then starts the app's entry activity, which Robolectric records as
        // the next started activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wx_login_duzun";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        // content names the sending package, the WeChat app's own.
        args.content = "com.tencent.mm";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsInDirectly() {
        WXEntryActivity first = answerFromWeChat("wx-user-7");
        // A WeChat code that is not yet linked to a phone leads to BindPhone.
        Intent toBind = next(first);
        assertEquals(BindPhone.class.getName(), toBind.getComponent().getClassName());

        BindPhone bind = Robolectric.buildActivity(BindPhone.class, toBind).setup().get();
        type(bind, R.id.bindphone_phonenum, "13800000003");
        bind.findViewById(R.id.bindphone_text).performClick();
        // Advancing the main looper by one second runs what the code request posted, including
        // delayed work, before the SMS code is read from the backend.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        type(bind, R.id.bindphone_code, backend.sms("13800000003"));
        bind.findViewById(R.id.wx_bind).performClick();
        assertEquals(MainActivity.class.getName(), next(bind).getComponent().getClassName());
        // is_bind_wx becomes 1 on the phone's account, and a freshly built settings screen reads
        // it back as bound.
        assertEquals(1, backend.server.store.byPhone("13800000003").is_bind_wx);
        Setting_acivity settings = Robolectric.buildActivity(Setting_acivity.class).setup().get();
        assertEquals("已绑定", ((TextView) settings.findViewById(R.id.iv_biao)).getText().toString());

        // Clearing the token shows that the second WeChat login obtains its own token rather than
        // keeping the first one.
        Constant.token = null;
        WXEntryActivity again = answerFromWeChat("wx-user-7");
        // The same WeChat code now logs in directly, with no bind screen in between.
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals(backend.server.store.byPhone("13800000003").token, Constant.token);
    }
}
