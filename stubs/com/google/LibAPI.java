// Stand-in for the video surveillance SDK (com.google.LibAPI, a vendor JNI client for a video platform, not served here).
// A plain stand-in: the platform answers only on this machine (a loopback address), holds a fixed list of cameras,
// and live video is generated frames (RGB565) whose picture follows the pan/tilt/zoom/iris commands.
package com.google;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class LibAPI {
    private static final jDeviceInfo[] DEVICES = {
            new jDeviceInfo("CAM-0001", "小区正门", 1),
            new jDeviceInfo("CAM-0002", "地下车库入口", 1),
            new jDeviceInfo("CAM-0003", "1号楼大堂", 1),
            new jDeviceInfo("CAM-0004", "东侧围墙", 0),
    };
    private static final int WIDTH = 352, HEIGHT = 288, FRAME_MS = 40;
    private static final Map<Long, Boolean> clients = new HashMap<>();
    private static final Map<Long, Play> plays = new HashMap<>();
    private static final Map<String, int[]> ptz = new HashMap<>(); // pan, tilt, zoom, iris per device
    private static long nextHandle = 1;

    private static class Play {
        final String node;
        long lastFrame;
        int frames;

        Play(String node) {
            this.node = node;
        }
    }

    public static void InitLib() {
    }

    public static synchronized void UninitLib() {
        clients.clear();
        plays.clear();
    }

    public static synchronized long CreateClientInstance() {
        long h = nextHandle++;
        clients.put(h, false);
        return h;
    }

    public static synchronized void DestroyClientInstance(long client) {
        clients.remove(client);
    }

    /** 0 = logged in, 1 = wrong user or password, -5 = the platform can't be reached at addr:port. */
    public static synchronized int RequestLogin(long client, String addr, int port, String user, String pwd, int flag) {
        if (!clients.containsKey(client)) {
            return -8;
        }
        try {
            if (port <= 0 || !InetAddress.getByName(addr).isLoopbackAddress()) {
                return -5;
            }
        } catch (Exception e) {
            return -5;
        }
        if (user == null || user.isEmpty() || pwd == null || pwd.isEmpty()) {
            return 1;
        }
        clients.put(client, true);
        return 0;
    }

    public static synchronized void RequestLogout(long client) {
        if (clients.containsKey(client)) {
            clients.put(client, false);
        }
    }

    /** The cameras, or null when the client is not logged in. */
    public static synchronized jDeviceInfo[] GetAllDevice(long client, int[] count) {
        if (!Boolean.TRUE.equals(clients.get(client))) {
            return null;
        }
        count[0] = DEVICES.length;
        return DEVICES.clone();
    }

    /** A play handle, or 0 when not logged in or the camera is unknown or offline. */
    public static synchronized long StartPlayRealVideo(long client, String node) {
        if (!Boolean.TRUE.equals(clients.get(client))) {
            return 0;
        }
        for (jDeviceInfo d : DEVICES) {
            if (d.NodeID.equals(node) && d.Online == 1) {
                long h = nextHandle++;
                plays.put(h, new Play(node));
                return h;
            }
        }
        return 0;
    }

    public static synchronized void StopPlayRealVideo(long play) {
        plays.remove(play);
    }

    /** Output width and height of the stream; -1 when the stream is not playing. */
    public static synchronized int GetVideoFormat(long play, int[] wh) {
        if (!plays.containsKey(play)) {
            return -1;
        }
        wh[0] = WIDTH;
        wh[1] = HEIGHT;
        return 0;
    }

    /** Writes the next frame as RGB565 and returns its number; -1 when none is due yet. */
    public static synchronized int GetVideoFrame(long play, ByteBuffer rgb565, int[] wh) {
        Play p = plays.get(play);
        long now = System.currentTimeMillis();
        if (p == null || now - p.lastFrame < FRAME_MS || rgb565.remaining() < WIDTH * HEIGHT * 2) {
            return -1;
        }
        p.lastFrame = now;
        int[] s = ptzOf(p.node);
        int zoom = Math.max(1, 4 + s[2]);
        int bright = Math.max(0, Math.min(31, 20 + s[3]));
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                // A checkerboard scene seen through the camera: pan/tilt move it, zoom scales it, iris sets its brightness.
                int sx = Math.floorDiv(x * 4 / zoom + s[0] * 8, 40), sy = Math.floorDiv(y * 4 / zoom + s[1] * 8, 40);
                int v = ((sx + sy) & 1) == 0 ? bright : bright / 3;
                short px = (short) ((v << 11) | ((v * 2) << 5) | v);
                rgb565.put((byte) px).put((byte) (px >> 8));
            }
        }
        wh[0] = WIDTH;
        wh[1] = HEIGHT;
        return p.frames++;
    }

    /** Pan/tilt/zoom/iris: a start (1) moves the camera one step of the given speed, a stop (0) ends the move. */
    public static synchronized int DomeControl(long client, String node, int start, int speed, String cmd) {
        if (!Boolean.TRUE.equals(clients.get(client))) {
            return -8;
        }
        int[] s = ptzOf(node);
        if (start == 1) {
            switch (cmd) {
                case "PL": s[0] -= speed; break;
                case "PR": s[0] += speed; break;
                case "TU": s[1] -= speed; break;
                case "TD": s[1] += speed; break;
                case "ZIN": s[2]++; break;
                case "ZOUT": s[2]--; break;
                case "IO": s[3]++; break;
                case "IC": s[3]--; break;
                default: return -4;
            }
        }
        return 0;
    }

    private static int[] ptzOf(String node) {
        int[] s = ptz.get(node);
        if (s == null) {
            ptz.put(node, s = new int[4]);
        }
        return s;
    }
}
