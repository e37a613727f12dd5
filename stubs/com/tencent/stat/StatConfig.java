/* Stand-in for Tencent MTA's configuration, which no registry serves: no server is reached. */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatConfig {

    private static final String TAG = "StatConfig";

    /**
     * Stands for the service's server: the custom properties, empty unless a test or a run puts some in.
     */
    public static final Map<String, String> SERVER = new HashMap<>();

    public static void setInstallChannel(Context context, String channel) {
        Log.i(TAG, "setInstallChannel " + channel);
    }

    public static String getCustomProperty(String key, String def) {
        String value = SERVER.containsKey(key) ? SERVER.get(key) : def;
        Log.i(TAG, "getCustomProperty " + key + "=" + value);
        return value;
    }
}
