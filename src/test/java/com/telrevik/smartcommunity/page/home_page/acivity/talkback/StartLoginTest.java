package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import static com.telrevik.smartcommunity.testsupport.Intercom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;

import com.google.gson.Gson;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.UserItemBean;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.page.start_page.Start_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Intercom;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A start with a saved login registers the resident with the intercom cloud and logs in before the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Intercom intercom = new Intercom();

    @Test
    public void theStartRegistersAndLogsInToTheIntercom() {
        Application app = RuntimeEnvironment.getApplication();
        UserItemBean saved = new UserItemBean();
        saved.verification = new Gson().toJson(HttpUtils.getMyServer().getdata_landing(
                Backend.form("mode", "1", "phone", "13800000001", "password", "123456")).blockingFirst());
        DBUtils.insert(saved);
        app.getSharedPreferences("jame", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Start_acivity start = Robolectric.buildActivity(Start_acivity.class).setup().get();
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CloudServerManage.SERVER_LOGIN_SUCCESS, CloudServerManage.getInstance().getLogInState());
        assertNotNull(intercom.cloud().userIdOf("8613800000001"));
    }
}
