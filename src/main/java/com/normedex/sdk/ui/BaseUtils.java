package com.normedex.sdk.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class BaseUtils {

    /**
     * The latest value logged under each key.
     */
    private static final Map<String, Object> map = new HashMap<>();

    public static void addMap(String key, Object value) {
        map.put(key, value);
        Log.d("BaseUtils", key + "=" + value);
    }

    /**
     * True for a debuggable build.
     */
    public static boolean getIsDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
