/*
 * Builds one shared Retrofit ApiServer on demand and caches it until the base URL changes. Both
 * methods are synchronized on the class, so a reset cannot interleave with a build.
 */
package com.telrevik.smartcommunity.utils;

import com.telrevik.smartcommunity.app.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 社区后台的Retrofit服务；每个请求带上登录后的token
 */
public class HttpUtils {
    /** 后台地址（设置项） */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    private static ApiServer myServer;

    public static synchronized void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
        // Dropping the cached server makes the next getMyServer call build a new one against the
        // new address.
        myServer = null;
    }

    public static synchronized ApiServer getMyServer() {
        if (myServer == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The interceptor reads Constant.token on each request, so a token set
                        // after the server was built still goes out without a rebuild.
                        Request request = chain.request().newBuilder()
                                .header("token", "" + Constant.token)
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            myServer = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiServer.class);
        }
        return myServer;
    }
}
