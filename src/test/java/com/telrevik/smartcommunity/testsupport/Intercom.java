package com.telrevik.smartcommunity.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import android.media.AudioManager;
import android.os.Looper;

import cn.com.oblenex.star.cloudtalk.CloudTalk_Sdk;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackManager;
import cn.com.oblenex.star.cloudtalk.general.configuration.ConfigManage;
import cn.com.oblenex.star.cloudtalk.general.configuration.bean.ServerConfigBean;

import com.alibaba.fastjson.JSON;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.TalkbackAciivty;
import com.telrevik.smartcommunity.page.home_page.fragment.Home_Fragment;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.intercom.IntercomCloud;

/**
 * JUnit rule: the intercom cloud stand-in on free ports, with the client's configuration from
 * assets/ServerConfig.xml moved onto those ports; the intercom account is logged out before each
 * test, and any talkback session is ended after it.
 */
public class Intercom extends ExternalResource {
    private IntercomCloud cloud;

    public IntercomCloud cloud() {
        return cloud;
    }

    @Override
    protected void before() throws Exception {
        // screens of earlier tests are gone, as after the host destroys them: they no longer hear the login
        Field screens = CloudServerManage.class.getDeclaredField("listeners");
        screens.setAccessible(true);
        ((List<?>) screens.get(CloudServerManage.getInstance())).removeIf(l -> l instanceof Activity);
        cloud = IntercomCloud.start(0, 0);
        ServerConfigBean asset = ConfigManage.getInstance().getServerConfigBeans().get(0);
        String moved = JSON.toJSONString(asset).replace("127.0.0.1:18090", "127.0.0.1:" + cloud.httpPort())
                .replace("\"18091\"", "\"" + cloud.mqPort() + "\"");
        ConfigManage.getInstance().setCurrentServerConfig(JSON.parseObject(moved, ServerConfigBean.class));
        CloudServerManage.getInstance().logout();
        // the test phone vibrates on a call: the host has no ringtones to play
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }

    @Override
    protected void after() {
        if (TalkBackManager.getInstance().getState() != 0) {
            CloudTalk_Sdk.handUp(true, "test end");
            waitFor(() -> TalkBackManager.getInstance().getState() == 0);
        }
        CloudServerManage.getInstance().logout();
        cloud.stop();
    }

    /** the community login's state that the intercom screens read: phone, name and first house */
    public static void loggedInAs(String phone, String bulid, String unit, String room) {
        Landing_bean.DataBean login = new Landing_bean.DataBean();
        login.setPhone(phone);
        login.setName("王伟");
        Landing_bean.DataBean.HousesBean house = new Landing_bean.DataBean.HousesBean();
        house.setBulid(bulid);
        house.setUnit(unit);
        house.setRoom(room);
        Constant.login = login;
        Constant.phone = phone;
        Constant.housesBeans = new ArrayList<>();
        Constant.housesBeans.add(house);
    }

    /** the intercom home as the home tab's 可视对讲 opens it, for a resident of the community backend */
    public static TalkbackAciivty openFromHomeTab(String phone, String password) {
        Landing_bean.DataBean d = HttpUtils.getMyServer()
                .getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password)).blockingFirst().getData();
        Constant.login = d;
        Constant.token = d.getToken();
        Constant.phone = d.getPhone();
        Constant.housesBeans = d.getHouses();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home_Fragment) {
                f.getView().findViewById(R.id.visualintercom).performClick();
            }
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TalkbackAciivty.class.getName(), intent.getComponent().getClassName());
        TalkbackAciivty home = Robolectric.buildActivity(TalkbackAciivty.class, intent).setup().get();
        ListView list = home.findViewById(R.id.device_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return home;
    }

    /** runs the main looper until the condition holds (replies arrive on other threads) */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
