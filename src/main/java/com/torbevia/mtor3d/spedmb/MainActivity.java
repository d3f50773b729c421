/*
 * Hosts the Unity game as its native activity and serves as the AbsSDK callback target, turning
 * game requests for banners, interstitials, rating and more-games screens into calls on ad
 * wrappers. onCreate builds GameSDKADV from the absGameSDKADV settings, then the AdColony and
 * Unity Ads wrappers, and starts Flurry. Each lifecycle method forwards to whichever wrappers
 * exist. Interstitial requests go to a video network only after a 50-second cooldown, tracked in
 * isActiveVideo and reset through handler. startActivity intercepts some store links before they
 * open.
 */
package com.torbevia.mtor3d.spedmb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.flurry.android.FlurryAgent;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.Locale;

public class MainActivity extends UnityPlayerNativeActivity implements AbsSDK {

    private GameSDKADV gameSDKADV;
    private AdColonyNetWork adColonyNetWork;
    private AdUnityAdNetWork adUnityAdNetWork;
    /**
     * Supplies the ad IDs, MobileCore log level and ad unit, banner size, attachment and gravity
     * that GameSDKADV is built with; the Startapp and ChartBoost getters return null.
     */
    private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {
        @Override
        public String getidDeviceTest() {
            return "YOUR_TEST_DEVICE_ID";
        }

        @Override
        public String getidAdmob() {
            return "YOUR_ADMOB_BANNER_ID";
        }

        @Override
        public MobileCore.LOG_TYPE getLogTypeMobileCore() {
            return MobileCore.LOG_TYPE.PRODUCTION;
        }

        @Override
        public String getIdPopupAdomb() {
            return "YOUR_ADMOB_INTERSTITIAL_ID";
        }

        @Override
        public String getIdDevStartapp() {
            return null;
        }

        @Override
        public String getIdAppStartapp() {
            return null;
        }

        @Override
        public String getDevHashMobileCore() {
            return "YOUR_MOBILECORE_DEV_HASH";
        }

        @Override
        public MobileCore.AD_UNITS getAdUnitsMobileCore() {
            return MobileCore.AD_UNITS.INTERSTITIAL;
        }

        @Override
        public AdSize getAdSizeAdmob() {
            return AdSize.BANNER;
        }

        @Override
        public TypeAttachBanner getTypeAttachBanner() {
            return TypeAttachBanner.TYPE_CONTENT_VIEW;
        }

        @Override
        public int getGravity() {
            // Gravity flags combine by bitwise OR, so the banner is centred horizontally and
            // pinned to the bottom.
            return Gravity.CENTER | Gravity.BOTTOM;
        }

        @Override
        public String getChartBoostAppId() {
            return null;
        }

        @Override
        public String getChartBoostAppSignature() {
            return null;
        }

        @Override
        public String getCategory() {
            return "Racing";
        }
    };


    public void showAdmob() {
        onShowBanner();
    }

    /**
     * Returns the default locale's language code, such as "en" for English.
     */
    public String GetLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public void hideAdmob() {
        onHideBanner();
    }

    public void ShowInterstitialAd() {
        onShowInteristitial();
    }

    /**
     * Ignores the event.
     */
    public void UnlockEvent(String event) {
    }


    // Store links opened by the game are redirected to the rate or more-games screens.
    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            String url = intent.getDataString();
            // A null intent, or one with no data URI, skips the checks and launches normally.
            if (!TextUtils.isEmpty(url)) {
                // This string also matches the broader check below, so it is tested first to send
                // that link to onRate rather than onShowMore.
                if (url.contains("com.aemobile.games.aemotor3d")) {
                    onRate();
                    return;
                } else if (url.contains("aemobile")) {
                    onShowMore();
                    return;
                } else if (url.contains("mobile.com")) {
                    onShowMore();
                    return;
                }
            }
        }
        super.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // gameSDKADV stays null if onCreate threw before assigning it, so every lifecycle forward
        // is guarded.
        if (gameSDKADV != null) {
            gameSDKADV.onStart();
        }
        // Pairs with onEndSession in onStop.
        FlurryAgent.onStartSession(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (gameSDKADV != null) {
            gameSDKADV.onStop();
        }

        FlurryAgent.onEndSession(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameSDKADV != null) {
            gameSDKADV.onPause();
        }


        // Only gameSDKADV and AdColony are paused; adUnityAdNetWork gets onResume and onDestroy
        // but no onPause.
        if (adColonyNetWork != null) {
            adColonyNetWork.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        if (gameSDKADV != null) {
            gameSDKADV.onResume();
        }

        if (adColonyNetWork != null) {
            adColonyNetWork.onResume();
        }

        if (adUnityAdNetWork != null) {
            adUnityAdNetWork.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gameSDKADV != null) {
            gameSDKADV.onDestroy();
        }
        if (adColonyNetWork != null) {
            adColonyNetWork.onDestroy();
        }
        if (adUnityAdNetWork != null) {
            adUnityAdNetWork.onDestroy();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One try block covers all setup, so an exception skips every later step: a failing
        // AdColonyNetWork constructor, for example, leaves adUnityAdNetWork null, shows no banner
        // and leaves Flurry uninitialised.
        try
        {
            SDK.init(this);
            gameSDKADV = new GameSDKADV(this, absGameSDKADV);
            gameSDKADV.startEngineSDK(6000);
            gameSDKADV.initMobileCoreAndStartApp(4000);

            adColonyNetWork = new AdColonyNetWork(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
            adColonyNetWork.init(10 * 1000L);

            adUnityAdNetWork = new AdUnityAdNetWork(this, "YOUR_UNITY_ADS_GAME_ID");
            adUnityAdNetWork.init(20 * 1000L);
            gameSDKADV.showBanner(3000);

            FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onExit() {
        // With gameSDKADV null, the exit request does nothing.
        if (gameSDKADV != null) {
            gameSDKADV.onBackPress();
        }
    }

    @Override
    public void onRate() {
        Utils.rate(this);
    }

    @Override
    public void onShare() {

    }

    @Override
    public void onGameOver() {

    }

    @Override
    public void onGamePause() {
        // Pausing the game asks for an interstitial under the same cooldown rules.
        onShowInteristitial();
    }

    @Override
    public void onGameResume() {
    }

    @Override
    public void onGameNextLevel() {

    }

    /**
     * isActiveVideo allows video ads and is set true only by the delayed task; isActiveFirstVideo
     * stays true until the first cooldown starts.
     */
    boolean isActiveVideo = false;
    boolean isActiveFirstVideo = true;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, so the
     * delayed task runs there and sets the flags on that thread.
     */
    Handler handler = new Handler();

    // Blocks video ads and re-enables them once the delay has passed.
    private void activeVideo() {
        try {
            // Cooldown of 50000 ms, that is 50 seconds, on the first call and on every later one.
            long timedelay = 50000;
            if (isActiveFirstVideo) {
                isActiveFirstVideo = false;
                timedelay = 50000;
            }
            // Each call blocks videos at once and queues a further task; two calls 10 s apart
            // leave two tasks, and the earlier one re-enables videos 40 s after the second call.
            isActiveVideo = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isActiveVideo) {
                        isActiveVideo = true;
                    }
                }
            }, timedelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowInteristitial() {
        // The first request starts the initial cooldown, which leaves isActiveVideo false, so it
        // falls through to the general interstitial.
        if (isActiveFirstVideo) {
            activeVideo();
        }

        if (isActiveVideo) {
            // Unity Ads is tried before AdColony; showing either video restarts the cooldown, but
            // the fallback interstitial does not.
            if (adUnityAdNetWork != null && !adUnityAdNetWork.isShow
                    && adUnityAdNetWork.isReady()) {
                activeVideo();
                adUnityAdNetWork.ShowVideoUnityAd();
            } else if (adColonyNetWork != null && !adColonyNetWork.isShow
                    && adColonyNetWork.isReady()) {
                activeVideo();
                adColonyNetWork.show();
            } else {
                if (gameSDKADV != null) {
                    gameSDKADV.showInteristitial(0);
                }
            }
        } else {
            if (gameSDKADV != null) {
                gameSDKADV.showInteristitial(0);
            }
        }
    }

    /**
     * Ignores the view argument and shows nothing.
     */
    @Override
    public void onShowBanner(int view) {

    }

    @Override
    public void onShowBanner() {
        if (gameSDKADV != null) {
            gameSDKADV.showBanner(0);
        }
    }

    @Override
    public void onHideBanner() {
        if (gameSDKADV != null) {
            gameSDKADV.hideBanner();
        }
    }

    @Override
    public void onShowMore() {
        if (gameSDKADV != null) {
            gameSDKADV.showMore();
        }
    }

    @Override
    public void onShowAd(String type) {
        // The type is ignored; every request takes the interstitial path.
        onShowInteristitial();
    }
}
