// Stand-in for the debug logger of the maker's common library (com.soltavik.common), which is not
// published; it writes to android.util.Log.
package com.soltavik.common.utils;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
