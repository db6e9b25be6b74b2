/*
 * Plays a raw sound resource once.
 */
package com.telrevik.smartcommunity.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放raw目录下的提示音
 */
public class AudioFrequency {
    public static void audiofrequency(int rawRes, Context context) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        if (player != null) {
            // Each player releases itself when playback ends; if creation fails, nothing plays.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
