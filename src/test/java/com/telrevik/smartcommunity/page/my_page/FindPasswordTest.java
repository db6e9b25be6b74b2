/*
 * Walks the forgot-password flow from the login screen: it requests an SMS code for a known phone,
 * enters mismatched and then matching new passwords, and lands on Change_acivity. Success is then
 * shown outside the UI by logging in through MyLogin. The new password returns status 0, and the
 * account's old password returns 1002.
 */
package com.telrevik.smartcommunity.page.my_page;

import android.os.Looper;
import android.widget.EditText;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password.Change_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password.Find_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 5: 忘记密码 on the login screen (no extras) → SMS code and new password twice → login works. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    @Rule
    public Backend backend = new Backend();

    private static void type(Find_acivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void newPasswordWorksForLogin() {
        login_acivity login = Robolectric.buildActivity(login_acivity.class).setup().get();
        login.findViewById(R.id.forget).performClick();
        Find_acivity find = MyLogin.next(login, Find_acivity.class);
        type(find, R.id.et_phone, "13800000002");
        // Asks the server to send a code, which backend.sms then reads back.
        find.findViewById(R.id.tvVeri).performClick();
        type(find, R.id.et_verifi, backend.sms("13800000002"));
        type(find, R.id.et_new, "newpass1");
        type(find, R.id.et_retype, "newpass2");
        // A mismatch shows a toast and starts no screen.
        find.findViewById(R.id.modification).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(find).getNextStartedActivity());

        type(find, R.id.et_retype, "newpass1");
        find.findViewById(R.id.modification).performClick();
        // Idling runs the reply to the change request before the started screen is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MyLogin.next(find, Change_acivity.class);
        assertEquals(0, MyLogin.login("13800000002", "newpass1").getStatus());
        // 1002 is the status this login answers for the old password, which is now wrong.
        assertEquals(1002, MyLogin.login("13800000002", "654321").getStatus());
    }
}
