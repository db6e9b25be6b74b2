package com.telrevik.smartcommunity.testsupport;

import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.rules.ExternalResource;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import standin.backend.CommunityServer;

/**
 * JUnit rule: starts the community backend stand-in on a free port, points HttpUtils at it and runs
 * RxJava synchronously on the test thread; undoes all three afterwards.
 * Use: {@code @Rule public Backend backend = new Backend();}
 */
public class Backend extends ExternalResource {
    public CommunityServer server;

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = CommunityServer.start(0);
        HttpUtils.setBaseUrl(server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The code of the last SMS the server sent to this phone. */
    public String sms(String phone) {
        return server.store.lastCode(phone).code;
    }

    /** A form body as the app builds one: the key/value pairs plus their sign. */
    public static FormBody form(String... keyValues) {
        Map<String, String> fields = new HashMap<>();
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
            body.add(keyValues[i], keyValues[i + 1]);
        }
        return body.add("sign", ASCIIUtils.getSign(fields)).build();
    }
}
