package com.ad.libad;

import android.app.Activity;

/**
 * Stand-in for the AdColony video network; see VideoNetWork.
 */
public class AdColonyNetWork extends VideoNetWork {

    public AdColonyNetWork(Activity activity, String appId, String zoneId) {
        super("AdColony", appId + " " + zoneId);
    }

    public void show() {
        showVideo();
    }

    public void onPause() {
    }
}
