/*
 * Checks the intercom LoginActivity on its own. An account is registered straight through
 * CloudServerRequest, then the typed phone and password are used to log in. The test expects
 * MainActivity to start, the cloud manager to report login success, and the local talk_user table
 * to hold the session token for that phone.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import static com.telrevik.smartcommunity.testsupport.Intercom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;

import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.db.UserInfoDBManager;
import com.telrevik.smartcommunity.testsupport.Intercom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** The intercom login screen (no caller in the app: the host starts it) logs in with what is typed. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Intercom intercom = new Intercom();

    @Test
    public void loggingInKeepsTheAccountAndOpensTheMainScreen() {
        // registerNoVerificationCode answers through a callback, so the flag is polled until the
        // callback runs before the screen is built; whether the registration succeeded is not
        // checked.
        AtomicBoolean registered = new AtomicBoolean();
        CloudServerRequest.registerNoVerificationCode("8613800000501", "secret1", (ok, ret) -> registered.set(true));
        waitFor(registered::get);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditText) login.findViewById(R.id.username)).setText("8613800000501");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.login).performClick();

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CloudServerManage.SERVER_LOGIN_SUCCESS, CloudServerManage.getInstance().getLogInState());
        // The row is read by phoneNo through the UserInfoDBManager singleton, and
        // try-with-resources closes the cursor.
        try (Cursor row = UserInfoDBManager.getInstance().getReadableDatabase()
                .rawQuery("select token from talk_user where phoneNo = ?", new String[]{"8613800000501"})) {
            row.moveToFirst();
            assertEquals(CloudServerManage.getInstance().getLoginInfoBean().getToken(), row.getString(0)); // the session's, not the password
        }
    }
}
