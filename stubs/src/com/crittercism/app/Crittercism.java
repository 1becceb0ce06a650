/*
 * Stand-in for the Crittercism crash-reporting SDK, which is not rebuilt here: each call only
 * writes one line to android.util.Log naming the call and its arguments.
 */
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class Crittercism {
    private static final String TAG = "Crittercism";

    private Crittercism() {
    }

    public static void init(Context context, String appId, JSONObject config) {
        Log.i(TAG, "init(" + context.getPackageName() + ", " + appId + ", " + config + ")");
    }

    public static void logHandledException(Throwable exception) {
        Log.i(TAG, "logHandledException(" + exception + ")");
    }
}
