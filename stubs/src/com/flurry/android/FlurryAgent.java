/*
 * Stand-in for the Flurry analytics SDK, which is not rebuilt here: each call only writes one
 * line to android.util.Log naming the call and its arguments.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "onStartSession(" + context.getClass().getSimpleName() + ", " + apiKey + ")");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession(" + context.getClass().getSimpleName() + ")");
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, "onEvent(" + eventId + ", " + parameters + ")");
    }
}
