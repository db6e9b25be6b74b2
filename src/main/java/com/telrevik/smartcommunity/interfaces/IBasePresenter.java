/*
 * Generic presenter contract for one view type V, which must extend IBaseView.
 */
package com.telrevik.smartcommunity.interfaces;

public interface IBasePresenter<V extends IBaseView> {
    /**
     * Binds the view that this presenter works with.
     */
    void attchView(V v);
    void detachView();
}
