// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): the logged-in user's conversations,
// sending through the in-process chat service (standin.chat.ChatHub) and message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.chat.ChatHub;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    /** Rebuilds the conversations from the service's record of the user's messages. */
    public synchronized void loadAllConversations() {
        conversations.clear();
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return;
        for (EMMessage m : ChatHub.get().history(me)) {
            getConversation(me.equals(m.getFrom()) ? m.getTo() : m.getFrom(), EMConversation.EMConversationType.Chat, true).appendMessage(m);
        }
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /**
     * The type argument is ignored here, so any conversation this creates is a one-to-one chat,
     * unlike the SDK, which creates a conversation of the requested type.
     */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists) {
            c = new EMConversation(id);
            conversations.put(id, c);
        }
        return c;
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) n += c.getUnreadMsgCount();
        return n;
    }

    /** A null listener is ignored. */
    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends to message.getTo(); the message's status callback hears whether the service took it. */
    public void sendMessage(EMMessage message) {
        // Sending finishes before this method returns, and the status and callback are set on the
        // calling thread. The SDK instead sends in the background and reports the result later.
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).appendMessage(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        boolean sent = EMClient.getInstance().isConnected() && ChatHub.get().send(message);
        message.setStatus(sent ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (message.getMessageStatusCallback() != null) {
            if (sent) message.getMessageStatusCallback().onSuccess();
            else message.getMessageStatusCallback().onError(EMClient.getInstance().isConnected() ? EMError.USER_NOT_FOUND : EMError.USER_NOT_LOGIN, "发送失败");
        }
    }

    void received(EMMessage message) {
        getConversation(message.getFrom(), EMConversation.EMConversationType.Chat, true).appendMessage(message);
        List<EMMessage> list = Collections.singletonList(message);
        for (EMMessageListener l : listeners) l.onMessageReceived(list);
    }

    synchronized void clear() {
        conversations.clear();
    }

    synchronized void reset() {
        conversations.clear();
        listeners.clear();
    }
}
