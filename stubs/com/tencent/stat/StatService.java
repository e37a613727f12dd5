/* Stand-in for Tencent MTA's statistics service, which no registry serves: each call is logged, nothing is sent. */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

/**
 * Methods only log under the StatService tag; pause and resume name the context's class, and
 * events join their arguments with spaces.
 */
public class StatService {

    private static final String TAG = "StatService";

    public static void startStatService(Context context, String appKey, String mtaVersion) {
        Log.i(TAG, "startStatService " + appKey + " " + mtaVersion);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void reportError(Context context, String message) {
        Log.i(TAG, "reportError " + message);
    }

    public static void trackCustomEvent(Context context, String eventID, String... args) {
        Log.i(TAG, "trackCustomEvent " + eventID + " " + String.join(" ", args));
    }
}
