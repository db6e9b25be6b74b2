// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): the app's chat client. It logs in to the
// in-process chat service (standin.chat.ChatHub), which delivers messages to it and tells it when the
// account signs in on another device (EMError.USER_LOGIN_ANOTHER_DEVICE) or is removed (USER_REMOVED).
// Callbacks run on the calling thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.chat.ChatHub;

public class EMClient implements ChatHub.Device {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private volatile boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Starts the client when the app process starts: nobody signed in, no listeners yet. */
    public void init(Context context) {
        ChatHub.get().logout(this);
        currentUser = null;
        connected = false;
        connectionListeners.clear();
        chatManager.reset();
    }

    public void login(String username, String password, EMCallBack callback) {
        int error = ChatHub.get().login(this, username, password);
        if (error != 0) {
            callback.onError(error, error == com.hyphenate.EMError.USER_NOT_FOUND ? "用户不存在" : "用户名或密码错误");
            return;
        }
        if (!username.equals(currentUser)) chatManager.clear();
        currentUser = username;
        connected = true;
        callback.onSuccess();
        for (EMConnectionListener l : connectionListeners) l.onConnected();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        ChatHub.get().logout(this);
        currentUser = null;
        connected = false;
        chatManager.clear();
        if (callback != null) callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** The nickname shown in other users' push notifications; false when nobody is signed in. */
    public boolean updateCurrentUserNick(String nick) {
        return currentUser != null;
    }

    /** True once logged in, until logout. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String user() {
        return currentUser;
    }

    @Override
    public void deliver(EMMessage message) {
        chatManager.received(message);
    }

    @Override
    public void disconnected(int error) {
        connected = false;
        for (EMConnectionListener l : connectionListeners) l.onDisconnected(error);
    }
}
