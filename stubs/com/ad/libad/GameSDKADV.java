package com.ad.libad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the ad library's banner, interstitial and more-games service: fetches nothing, logs.
 */
public class GameSDKADV {
    private static final String TAG = "GameSDKADV";

    private final Activity activity;
    private final AbsGameSDKADV settings;
    private final Handler handler = new Handler();
    private View banner;

    public GameSDKADV(Activity activity, AbsGameSDKADV settings) {
        this.activity = activity;
        this.settings = settings;
    }

    public void startEngineSDK(long delay) {
        Log.i(TAG, "start " + settings.getidAdmob());
    }

    public void initMobileCoreAndStartApp(long delay) {
        Log.i(TAG, "start " + settings.getDevHashMobileCore());
    }

    public void showBanner(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (banner == null) {
                    // TYPE_CONTENT_VIEW: over the activity's content view.
                    AdSize size = settings.getAdSizeAdmob();
                    float dp = activity.getResources().getDisplayMetrics().density;
                    banner = new View(activity);
                    banner.setBackgroundColor(Color.YELLOW);
                    FrameLayout content = activity.findViewById(android.R.id.content);
                    content.addView(banner, new FrameLayout.LayoutParams((int) (size.width * dp),
                            (int) (size.height * dp), settings.getGravity()));
                }
                banner.setVisibility(View.VISIBLE);
                Log.i(TAG, "show banner");
            }
        }, delay);
    }

    public void hideBanner() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    public void showInteristitial(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "show interstitial");
            }
        }, delay);
    }

    public void showMore() {
        Log.i(TAG, "show more games");
    }

    public void onBackPress() {
        activity.finish();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
