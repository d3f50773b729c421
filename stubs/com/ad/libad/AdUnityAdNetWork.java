package com.ad.libad;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads video network; see VideoNetWork.
 */
public class AdUnityAdNetWork extends VideoNetWork {

    public AdUnityAdNetWork(Activity activity, String gameId) {
        super("UnityAds", gameId);
    }

    public void ShowVideoUnityAd() {
        showVideo();
    }
}
