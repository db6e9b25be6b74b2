// Stand-in for the Hyphenate chat service: an in-process message hub. It holds the chat accounts
// (registered by the community backend stand-in), each account's signed-in device, and every text
// message sent, delivering a message at once to its receiver's device when that one is signed in.
// A second sign-in of an account tells the first device USER_LOGIN_ANOTHER_DEVICE (206); removing an
// account tells its device USER_REMOVED (207).
package standin.chat;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatHub {
    /** A signed-in chat client. */
    public interface Device {
        String user();

        void deliver(EMMessage message);

        void disconnected(int error);
    }

    private static final ChatHub HUB = new ChatHub();

    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Device> online = new HashMap<>();
    private final List<EMMessage> messages = new ArrayList<>();

    public static ChatHub get() {
        return HUB;
    }

    public synchronized void register(String user, String password) {
        accounts.put(user, password);
    }

    /** 0, or the EMError code why the sign-in is refused. */
    public int login(Device device, String user, String password) {
        Device other;
        synchronized (this) {
            if (!accounts.containsKey(user)) return EMError.USER_NOT_FOUND;
            if (!accounts.get(user).equals(password)) return EMError.USER_AUTHENTICATION_FAILED;
            online.values().remove(device);
            other = online.put(user, device);
        }
        if (other != null && other != device) other.disconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        return 0;
    }

    public synchronized void logout(Device device) {
        online.values().remove(device);
    }

    /** The account signs in on another phone: its signed-in device is dropped with 206. */
    public void loginElsewhere(String user) {
        Device d;
        synchronized (this) {
            d = online.remove(user);
        }
        if (d != null) d.disconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
    }

    /** The account is deleted: its signed-in device is dropped with 207. */
    public void removeAccount(String user) {
        Device d;
        synchronized (this) {
            accounts.remove(user);
            d = online.remove(user);
        }
        if (d != null) d.disconnected(EMError.USER_REMOVED);
    }

    /** A message sent by a signed-in device; false if the sender is not signed in or the receiver has no account. */
    public boolean send(EMMessage message) {
        synchronized (this) {
            if (!online.containsKey(message.getFrom())) return false;
        }
        return store(message);
    }

    /** A text message that user `from` sends to `to` from their own phone; null if either has no account. */
    public EMMessage send(String from, String to, String text) {
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        m.setFrom(from);
        synchronized (this) {
            if (!accounts.containsKey(from)) return null;
        }
        return store(m) ? m : null;
    }

    private boolean store(EMMessage m) {
        Device d;
        synchronized (this) {
            if (!accounts.containsKey(m.getTo())) return false;
            m.setUnread(true);
            messages.add(m);
            d = online.get(m.getTo());
        }
        if (d != null) d.deliver(m);
        return true;
    }

    /** Every message the user sent or received, oldest first. */
    public synchronized List<EMMessage> history(String user) {
        List<EMMessage> list = new ArrayList<>();
        for (EMMessage m : messages) if (user.equals(m.getFrom()) || user.equals(m.getTo())) list.add(m);
        return list;
    }

    /** Forgets all messages and sign-ins (accounts stay). */
    public synchronized void reset() {
        messages.clear();
        online.clear();
    }
}
