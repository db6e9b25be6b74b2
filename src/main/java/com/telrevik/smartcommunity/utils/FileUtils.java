/*
 * Gives the folders for intercom screenshots and recordings.
 */
package com.telrevik.smartcommunity.utils;

import android.os.Environment;

import com.telrevik.smartcommunity.app.MyApp;

import java.io.File;

/**
 * 对讲截图、录像的保存目录（应用的外部存储目录下）
 */
public class FileUtils {
    public static String getVideoFilePath() {
        return getDir("video").getAbsolutePath();
    }

    public static String getPhotoFilePath() {
        return getDir("photo").getAbsolutePath();
    }

    /**
     * 目录相对SD卡根目录的路径，用于提示用户
     */
    public static String getSDCardPathStr(String name) {
        String dir = getDir(name).getAbsolutePath();
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        // Example: with root /storage/emulated/0/, the path
        // /storage/emulated/0/Android/data/…/files/photo becomes Android/data/…/files/photo. A
        // path outside that root is returned whole.
        return dir.startsWith(root) ? dir.substring(root.length()) : dir;
    }

    private static File getDir(String name) {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        File base = MyApp.getInstance().getExternalFilesDir(null);
        if (base == null) {
            base = MyApp.getInstance().getFilesDir();
        }
        File dir = new File(base, name);
        // The folder is created on first use.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
