// Stand-in for the Hyphenate chat SDK (com.hyphenate): told when the chat connection comes and goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** errorCode is one of EMError's codes, e.g. USER_LOGIN_ANOTHER_DEVICE. */
    void onDisconnected(int errorCode);
}
