package com.telrevik.smartcommunity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrevik.smartcommunity.page.login_page.Verification_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Intercom;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the program would: the stand-in servers come up, then the launcher
 * (Start_acivity, or -Dactivity=...) runs under Robolectric; each screen it opens is followed and
 * printed. -Dlogin=phone/password first saves a login the way login_acivity does (and marks the
 * first run done), so the start goes on to MainActivity.
 * Not a test of its own (its name doesn't match surefire's pattern):
 * mvn -q test -Dtest=RunActivity [-Dlogin=13800000001/123456] [-Dactivity=fully.qualified.Activity]
 */
@RunWith(RobolectricTestRunner.class)
public class RunActivity {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Intercom intercom = new Intercom();

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(RunActivity.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        com.telrevik.smartcommunity.app.Constant.yuekehui_url = standin.yuekehui.YueKeHuiGateway.start(0).url();
        // a phone that granted the app its permissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            String[] pw = login.split("/");
            Verification_acivity.saveLogin(app, HttpUtils.getMyServer().getdata_landing(
                    Backend.form("mode", "1", "phone", pw[0], "password", pw[1])).blockingFirst());
            app.getSharedPreferences("jame", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        }
        String name = System.getProperty("activity", "com.telrevik.smartcommunity.page.start_page.Start_acivity");
        Intent intent = new Intent(app, Class.forName(name));
        for (int screens = 0; intent != null && screens < 4; screens++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50); // replies of the stand-in servers arrive on their own threads
            }
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
