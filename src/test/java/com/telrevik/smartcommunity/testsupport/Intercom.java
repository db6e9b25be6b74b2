package com.telrevik.smartcommunity.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import cn.com.oblenex.star.cloudtalk.CloudTalk_Sdk;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackManager;
import cn.com.oblenex.star.cloudtalk.general.configuration.ConfigManage;
import cn.com.oblenex.star.cloudtalk.general.configuration.bean.ServerConfigBean;

import com.alibaba.fastjson.JSON;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.intercom.IntercomCloud;

/**
 * JUnit rule: the intercom cloud stand-in (one per test JVM, on free ports) with the client's
 * configuration from assets/ServerConfig.xml moved onto those ports; the intercom account is logged
 * out before each test and any talkback session is ended after it.
 */
public class Intercom extends ExternalResource {
    private static IntercomCloud cloud;

    public IntercomCloud cloud() {
        return cloud;
    }

    @Override
    protected void before() throws IOException {
        if (cloud == null) {
            cloud = IntercomCloud.start(0, 0);
        }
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
