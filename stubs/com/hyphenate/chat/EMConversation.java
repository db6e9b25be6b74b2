// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): the messages exchanged with one peer.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    /**
     * This stub always reports Chat, whatever type was asked for, while the SDK reports the
     * conversation's own type.
     */
    public EMConversationType getType() {
        return EMConversationType.Chat;
    }

    public synchronized void appendMessage(EMMessage message) {
        if (!messages.contains(message)) messages.add(message);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Received messages not yet read. */
    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.isUnread() && id.equals(m.getFrom())) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) if (id.equals(m.getFrom())) m.setUnread(false);
    }
}
