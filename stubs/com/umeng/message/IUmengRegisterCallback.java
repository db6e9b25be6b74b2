// Stand-in for Umeng push (com.umeng.umsdk:push, unusable on the JVM): the register result callback.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
