/*
 * Routes call audio between the loudspeaker and a headset. The single instance turns the
 * speakerphone on when it is built. startMonitorHeadSet then polls once a second for a wired or
 * Bluetooth headset, switching the SDK's speakerphone off while one is present and back on when it
 * is gone. stopMonitorHeadSet ends the polling and allows it to be started again.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudTalkBackControl;

import com.telrevik.smartcommunity.app.MyApp;

import java.util.Timer;
import java.util.TimerTask;

public class SpeakMonitor {
    private final String TAG = SpeakMonitor.class.getSimpleName();
    private Timer monitorHeadsetTimer = null;
    private static SpeakMonitor speakMonitor = null;
    /**
     * Holds the last route applied (-1 none yet, 1 headset, 0 speaker), so setSpeakerphone is not
     * called again on every tick when nothing has changed.
     */
    private int speakerState = -1;

    private SpeakMonitor() {
        CloudTalkBackControl.getInstance().setSpeakerphone(true);
    }

    public static SpeakMonitor getInstance() {
        synchronized (SpeakMonitor.class) {
            if (speakMonitor == null) {
                speakMonitor = new SpeakMonitor();
            }
        }
        return speakMonitor;
    }

    /**
     * 每秒检测耳机连接状态，在外放与耳机之间切换
     */
    public void startMonitorHeadSet() {
        if (this.monitorHeadsetTimer == null) {
            // Resetting to -1 makes the first tick always apply a route, even when it matches the
            // one left by an earlier monitoring run.
            speakerState = -1;
            this.monitorHeadsetTimer = new Timer();
            // The first check runs after 1000 ms and then every 1000 ms on the Timer's background
            // thread.
            this.monitorHeadsetTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AudioManager audioManager = (AudioManager) MyApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager.isWiredHeadsetOn() ||
                            SpeakMonitor.isBluetoothHeadsetConnected()) {
                        if (speakerState != 1) {
                            Log.d(TAG, "切换到耳机");
                            speakerState = 1;
                            CloudTalkBackControl.getInstance().setSpeakerphone(false);
                        }
                    } else {
                        if (speakerState != 0) {
                            Log.d(TAG, "切换到外放");
                            speakerState = 0;
                            CloudTalkBackControl.getInstance().setSpeakerphone(true);
                        }
                    }
                }
            }, 1000, 1000);
        }
    }

    public void stopMonitorHeadSet() {
        if (this.monitorHeadsetTimer != null) {
            this.monitorHeadsetTimer.cancel();
            // Clearing the field lets a later startMonitorHeadSet create a new Timer, since a
            // cancelled Timer cannot be scheduled again.
            this.monitorHeadsetTimer = null;
        }
    }

    private static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙时没有适配器
        if (mBluetoothAdapter == null) {
            return false;
        }
        // Only the headset profile is checked, and only a fully connected state counts; connecting
        // or disconnecting reports no headset.
        return BluetoothAdapter.STATE_CONNECTED == mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET);
    }
}
