/* Stand-in for iFlytek's collector, which no registry serves: each call is logged, nothing is sent. */
package com.iflytek.sunflower;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class FlowerCollector {

    private static final String TAG = "FlowerCollector";

    /**
     * Stands for the service's server: the online parameters, empty unless a test or a run puts some in.
     */
    public static final Map<String, String> SERVER = new HashMap<>();

    public static void setAppid(String appid) {
        Log.i(TAG, "setAppid " + appid);
    }

    public static void setChannel(String channel) {
        Log.i(TAG, "setChannel " + channel);
    }

    public static void updateOnlineConfig(Context context, OnlineConfigListener listener) {
        Log.i(TAG, "updateOnlineConfig");
        listener.onDataReceived(new JSONObject(SERVER));
    }

    public static String getOnlineParams(Context context, String key) {
        String value = SERVER.get(key);
        Log.i(TAG, "getOnlineParams " + key + "=" + value);
        return value;
    }

    public static void openPageMode(boolean open) {
        Log.i(TAG, "openPageMode " + open);
    }

    public static void setCaptureUncaughtException(boolean capture) {
        Log.i(TAG, "setCaptureUncaughtException " + capture);
    }

    public static void setCatchAnr(boolean catchAnr) {
        Log.i(TAG, "setCatchAnr " + catchAnr);
    }

    public static void setCollectWfEnable(boolean enable) {
        Log.i(TAG, "setCollectWfEnable " + enable);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.i(TAG, "onPageEnd " + page);
    }

    public static void onError(Context context, String errorId, String message) {
        Log.i(TAG, "onError " + errorId + " " + message);
    }

    public static void onEvent(Context context, String eventID, String label) {
        Log.i(TAG, "onEvent " + eventID + " " + label);
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
