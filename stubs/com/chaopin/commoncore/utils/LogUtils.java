// Stand-in for the app maker's commoncore LogUtils (library not served here).
package com.chaopin.commoncore.utils;

import android.util.Log;

public class LogUtils {
    private static final int CHUNK = 3000;

    /** Info log that splits long text into several lines, since logcat cuts long entries. */
    public static void Longi(String tag, String msg) {
        String s = String.valueOf(msg);
        for (int i = 0; i < s.length() || i == 0; i += CHUNK) {
            Log.i(tag, s.substring(i, Math.min(s.length(), i + CHUNK)));
        }
    }
}
