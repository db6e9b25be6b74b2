/*
 * Keeps a presenter's view and its RxJava subscriptions together: attchView stores the view,
 * addSubscribe collects Disposables, and detachView clears the view and disposes all of them.
 */
package com.telrevik.smartcommunity.base;

import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有Presenter的基类，持有View并管理网络请求的订阅
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    protected V mView;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void attchView(V v) {
        mView = v;
    }

    @Override
    public void detachView() {
        mView = null;
        // The composite is disposed and then dropped, so a later addSubscribe creates a fresh one.
        // Adding to a disposed container would dispose new items at once.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
