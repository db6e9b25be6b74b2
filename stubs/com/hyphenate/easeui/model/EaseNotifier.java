// Stand-in for the EaseUI kit (com.hyphenate.easeui): posts a status-bar notification for a chat
// message that arrives while no chat screen is in front. The app's provider decides the texts.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseNotifier {
    public interface EaseNotificationInfoProvider {
        /** null = the app's name. */
        String getTitle(EMMessage message);

        /** 0 = the app's icon. */
        int getSmallIcon(EMMessage message);

        /** The ticker; null = "<from>: <digest>". */
        String getDisplayedText(EMMessage message);

        /** The content line; null = "<n>个联系人发来<m>条消息". */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        /** null = open the app's launcher screen. */
        Intent getLaunchIntent(EMMessage message);
    }

    static final String CHANNEL = "chat";
    static final int NOTIFY_ID = 341;

    private EaseNotificationInfoProvider provider;
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    /**
     * Every message given here gets a notification, with no check of the settings or of whether
     * the app is in front, and with no ring or vibration; EaseUI's notifier asks its settings
     * provider first and plays a tone or vibrates.
     */
    public synchronized void onNewMsg(EMMessage message) {
        if (context == null) return;
        String ticker = provider == null ? null : provider.getDisplayedText(message);
        if (ticker == null) ticker = message.getFrom() + ": " + EaseCommonUtils.getMessageDigest(message, context);
        String title = provider == null ? null : provider.getTitle(message);
        if (title == null) title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        int messages = 0, fromUsers = 0;
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            messages += c.getUnreadMsgCount();
            if (c.getUnreadMsgCount() > 0) fromUsers++;
        }
        String content = provider == null ? null : provider.getLatestText(message, fromUsers, messages);
        if (content == null) content = fromUsers + "个联系人发来" + messages + "条消息";
        int icon = provider == null ? 0 : provider.getSmallIcon(message);
        if (icon == 0) icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Intent launch = provider == null ? null : provider.getLaunchIntent(message);
        if (launch == null) launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }
}
