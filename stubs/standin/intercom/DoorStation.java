// Stand-in for a door station (a device: not rebuilt) and its end of the audio/video channel: a peer
// logged in to the intercom cloud's signalling relay under its key. It answers the app's monitorAsk,
// pickAsk, randomAsk, unlock and handUpAsk as the talkback protocol says, opens its lock only for the
// key derived from the random it gave out, and can ring an app (callAsk) or hang up. No media.
package standin.intercom;

import cn.com.oblenex.star.cloudtalk.general.utils.EncodeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public final class DoorStation {
    private final String key;
    private Socket socket;
    private Writer out;
    private final Random random = new Random();
    /** the session in progress and the app on its other end; null when idle */
    private String sessionId;
    private String peer;
    private boolean talking;
    private String lastRandom;
    private int unlocks;

    DoorStation(String key, int relayPort) {
        this.key = key;
        try {
            socket = new Socket(InetAddress.getLoopbackAddress(), relayPort);
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write("LOGIN " + key + "\n");
            out.flush();
            IntercomCloud.daemon(this::read);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rings the app logged in as appUserId */
    public synchronized void ring(String appUserId) {
        sessionId = UUID.randomUUID().toString();
        peer = appUserId;
        talking = false;
        send(sessionId, peer, "callAsk", null);
    }

    /** hangs up the session in progress */
    public synchronized void hangUp() {
        if (sessionId != null) {
            send(sessionId, peer, "handUpAsk", new String[]{"info", "normal"});
        }
    }

    public synchronized int unlocks() {
        return unlocks;
    }

    /** whether the door station is in a session and the app has picked up */
    public synchronized boolean isTalking() {
        return talking;
    }

    /** whether a session (monitoring, ringing or talking) is in progress */
    public synchronized boolean isBusy() {
        return sessionId != null;
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void read() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                try {
                    onMessage(new JSONObject(line));
                } catch (JSONException ignored) {
                    // not a message
                }
            }
        } catch (IOException ignored) {
            // closed
        }
    }

    private synchronized void onMessage(JSONObject m) throws JSONException {
        String action = m.getString("action");
        String from = m.getString("source");
        String session = m.optString("sessionId");
        boolean ours = session.equals(sessionId) && from.equals(peer);
        switch (action) {
            case "monitorAsk":
                if (sessionId != null && !ours) {
                    reply(m, "monitorReply", new String[]{"result", "busy"});
                } else {
                    sessionId = session;
                    peer = from;
                    reply(m, "monitorReply", new String[]{"result", "ok"});
                }
                break;
            case "callReply":
                if (ours && !"ok".equals(m.optString("result"))) {
                    sessionId = null;
                }
                break;
            case "pickAsk":
                if (ours) {
                    talking = true;
                    reply(m, "pickReply", null);
                }
                break;
            case "randomAsk":
                if (ours) {
                    lastRandom = String.valueOf(100000 + random.nextInt(900000));
                    reply(m, "randomReply", new String[]{"random", lastRandom});
                }
                break;
            case "unlock":
                if (ours) {
                    boolean ok = lastRandom != null && lastRandom.equals(m.optString("random"))
                            && EncodeUtil.encode(lastRandom).equals(m.optString("key"));
                    if (ok) {
                        unlocks++;
                        lastRandom = null;
                    }
                    reply(m, "unlockReply", new String[]{"result", ok ? "ok" : "fail"});
                }
                break;
            case "handUpAsk":
                reply(m, "handUpReply", new String[]{"result", "ok"});
                if (ours) {
                    sessionId = null;
                    talking = false;
                }
                break;
            case "handUpReply":
                if (ours) {
                    sessionId = null;
                    talking = false;
                }
                break;
            default:
                break;
        }
    }

    private void reply(JSONObject ask, String action, String[] extra) throws JSONException {
        send(ask.optString("sessionId"), ask.getString("source"), action, extra);
    }

    private void send(String session, String to, String action, String[] extra) {
        try {
            JSONObject m = new JSONObject();
            m.put("sessionId", session);
            m.put("source", key);
            m.put("destination", to);
            m.put("action", action);
            m.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (extra != null) {
                m.put(extra[0], extra[1]);
            }
            out.write(to + "\t" + m + "\n");
            out.flush();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
