/*
 * Subscriber base that reports failures to a view.
 */
package com.telrevik.smartcommunity.utils;

import com.telrevik.smartcommunity.interfaces.IBaseView;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 请求结果的订阅者：子类处理onNext，出错时交给View显示
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    /**
     * Captured at construction, so onError uses this view even if the presenter's mView changes
     * later.
     */
    private final IBaseView mView;

    public CommonSubscriber(IBaseView view) {
        mView = view;
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.w("request failed: " + e);
        if (mView != null) {
            // Falls back to toString when the exception has no message.
            mView.showError(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
