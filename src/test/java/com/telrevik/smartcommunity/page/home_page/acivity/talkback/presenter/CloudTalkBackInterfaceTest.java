/*
 * Logs a fresh phone number into the cloud intercom server that the Intercom rule provides, then
 * forces a logout and checks that the app starts login_acivity with a "logout" extra naming the
 * cause. login registers the number without a verification code, waits for the registration
 * callback, then logs in and polls until the manager reports success. loginScreen waits for the
 * next started activity, consumes it and checks its class. Each test uses its own phone number.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter;

import static com.telrevik.smartcommunity.testsupport.Intercom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;

import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.testsupport.Intercom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK set-up's CloudTalkBackInterface sends the user to the login screen on a kick or an expired token. */
@RunWith(RobolectricTestRunner.class)
public class CloudTalkBackInterfaceTest {
    /**
     * Supplies the cloud server the tests talk to; its mqPort and expireTokens are used below.
     */
    @Rule
    public Intercom intercom = new Intercom();

    private final Application app = RuntimeEnvironment.getApplication();

    private void login(String phone) {
        AtomicBoolean registered = new AtomicBoolean();
        // The callback sets the flag whatever ok says, so a number that is already registered
        // still lets the login go ahead.
        CloudServerRequest.registerNoVerificationCode(phone, "smartcommunity", (ok, ret) -> registered.set(true));
        waitFor(registered::get);
        CloudServerManage.getInstance().login(phone, "smartcommunity");
        // Polled rather than read once, so the tests start only after the manager reports a
        // completed login.
        waitFor(() -> CloudServerManage.getInstance().getLogInState() == CloudServerManage.SERVER_LOGIN_SUCCESS);
    }

    private Intent loginScreen() {
        // Peeking does not consume the intent, so the wait leaves it in place;
        // getNextStartedActivity then removes it, and a second call would see the next start
        // instead.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(login_acivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void loggingInOnAnotherPhoneSendsThisOneToTheLoginScreen() throws Exception {
        login("8613800000401");
        Thread.sleep(300); // the channel logs in after the listeners hear of the login
        // Opens a raw connection to the server's message port to play a second phone, then writes
        // a LOGIN line carrying this account's user id.
        try (Socket otherPhone = new Socket(InetAddress.getLoopbackAddress(), intercom.cloud().mqPort())) {
            Writer out = new OutputStreamWriter(otherPhone.getOutputStream(), StandardCharsets.UTF_8);
            out.write("LOGIN " + CloudServerManage.getInstance().getLoginInfoBean().getUserId() + "\n");
            out.flush();
            // A kick is reported as logout "1". The assertion runs inside the try so the socket
            // stays open until the screen change is seen.
            assertEquals("1", loginScreen().getStringExtra("logout"));
        }
    }

    @Test
    public void anExpiredTokenSendsTheUserToTheLoginScreen() {
        login("8613800000402");
        // getDeviceList only serves to make a request with the expired token; the refusal is
        // expected to open the login screen with logout "2".
        intercom.cloud().expireTokens();
        CloudServerRequest.getDeviceList(null);
        assertEquals("2", loginScreen().getStringExtra("logout"));
    }
}
