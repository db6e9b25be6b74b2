/*
 * Offers one reusable FlowableTransformer that request chains apply with compose to set both
 * threads in one call.
 */
package com.telrevik.smartcommunity.utils;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    /**
     * 请求在io线程，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
