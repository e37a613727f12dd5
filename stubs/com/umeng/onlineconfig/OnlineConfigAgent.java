/* Stand-in for Umeng's online configuration service, which no registry serves: no server is reached. */
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfigAgent {

    private static final String TAG = "OnlineConfigAgent";

    /**
     * Stands for the service's server: the online parameters, empty unless a test or a run puts some in.
     */
    public static final Map<String, String> SERVER = new HashMap<>();

    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig");
    }

    public void updateOnlineConfig(Context context, String appKey, String channel) {
        Log.i(TAG, "updateOnlineConfig " + appKey + " " + channel);
    }

    public String getConfigParams(Context context, String key) {
        String value = SERVER.get(key);
        Log.i(TAG, "getConfigParams " + key + "=" + value);
        return value;
    }
}
