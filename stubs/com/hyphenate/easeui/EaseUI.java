// Stand-in for the EaseUI kit (com.hyphenate.easeui): the kit's entry point. init() starts the chat
// client and lets the notifier announce messages that arrive while none of the kit's screens is in
// front (screens are pushed on resume and popped on stop).
package com.hyphenate.easeui;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    private final EaseNotifier notifier = new EaseNotifier();
    private final List<Activity> activityList = new ArrayList<>();

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** Starts the chat client and the notifier (once, when the app process starts). */
    public synchronized boolean init(Context context) {
        EMClient.getInstance().init(context);
        notifier.init(context);
        activityList.clear();
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                if (!hasForegroundActivies()) {
                    for (EMMessage m : messages) notifier.onNewMsg(m);
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        });
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public synchronized void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) activityList.add(0, activity);
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public synchronized boolean hasForegroundActivies() {
        return !activityList.isEmpty();
    }
}
