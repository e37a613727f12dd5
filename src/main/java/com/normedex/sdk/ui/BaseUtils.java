package com.normedex.sdk.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class BaseUtils {

    /**
     * Logs the value under its key.
     */
    public static void addMap(String key, Object value) {
        Log.d("BaseUtils", key + "=" + value);
    }

    /**
     * True for a debuggable build.
     */
    public static boolean getIsDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
