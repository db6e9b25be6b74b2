// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served here: a plain speech service with no recognition.
package com.iflytek.cloud.msc.util;

import android.os.MemoryFile;

import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /** Writes the first size bytes of the memory file to path. */
    public static boolean saveFile(MemoryFile file, long size, String path) {
        if (file == null || size <= 0) {
            return false;
        }
        byte[] buf = new byte[(int) size];
        try (FileOutputStream out = new FileOutputStream(path)) {
            file.readBytes(buf, 0, 0, buf.length);
            out.write(buf);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
