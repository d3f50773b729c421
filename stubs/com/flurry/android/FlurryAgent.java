package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent: sends nothing, logs.
 */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    /**
     * This only logs, whereas Flurry's agent records sessions and sends analytics.
     */
    public static void init(Context context, String apiKey) {
        Log.i(TAG, "init " + apiKey);
    }

    public static void onStartSession(Context context) {
        Log.i(TAG, "session start");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "session end");
    }
}
