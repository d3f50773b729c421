/*
 * Drives the app in Robolectric from its launcher activity to MainActivity and checks, through the
 * Android log, which ad, video and analytics calls the game screen makes. Every test starts from
 * start(), which keeps the ActivityController so a test can later pause, resume or stop the game.
 * Time moves only through idle(), so delayed ad posts and the fifty-second video spacing can be
 * stepped to the millisecond. logs() turns the log into space-separated tags, so one assertion
 * checks both who logged and in what order.
 */
package com.torbevia.mtor3d.spedmb;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static java.util.stream.Collectors.joining;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity splash;
    private ActivityController<MainActivity> controller;
    private MainActivity game;

    /** Starts the app from its launcher, as Android does, and follows the splash to the game. */
    @Before
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is looked up by name from the launch intent, so the test follows
        // whichever activity the manifest marks as launcher.
        splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Gives the launcher 2000 ms of looper time to start the next activity; without it, next
        // would be null and the lines below would throw.
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        game = controller.get();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock by millis and runs each task that falls due on the way;
        // idle(0) runs only what is already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent view(String url) {
        return new Intent(null, Uri.parse(url));
    }

    /** The tags of the log lines whose message matches msg, in order. */
    private static String logs(String msg) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.matches(msg)).map(log -> log.tag)
                .collect(joining(" "));
    }

    @Test
    public void launcherOpensGameScreen() {
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onCreateStartsEveryNetworkAndBanner() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // The tags come in the order in which onCreate starts the networks: both GameSDKADV calls,
        // then AdColony, Unity Ads and Flurry.
        assertEquals("GameSDKADV GameSDKADV AdColony UnityAds FlurryAgent", logs("start YOUR_ADMOB_BANNER_ID|"
                + "start YOUR_MOBILECORE_DEV_HASH|init YOUR_ADCOLONY_APP_ID YOUR_ADCOLONY_ZONE_ID|"
                + "init YOUR_UNITY_ADS_GAME_ID|init YOUR_FLURRY_API_KEY"));
        // The banner post falls at 3000 ms after setup: at 2900 the content holds only the game
        // view, and at 3000 the banner joins as the second child.
        idle(2900);
        assertEquals(1, content.getChildCount());
        idle(100);
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void lifecycleReachesFlurryAndResumeEndsVideo() {
        assertEquals("FlurryAgent", logs("session start"));
        // Each round asks for an interstitial, then resume frees the video networks and 50 s pass;
        // round one at 0 gets no video, and rounds two and three, at 50 s and 100 s, both get
        // Unity Ads.
        for (int i = 0; i < 3; i++) {
            game.onShowInteristitial();
            controller.pause().resume();
            idle(50000);
        }
        assertEquals("UnityAds UnityAds", logs("show video"));
        controller.pause().stop();
        assertEquals("FlurryAgent", logs("session end"));
    }

    @Test
    public void bannerShowsAtBottomCentreAndHides() {
        idle(3000);
        ViewGroup content = game.findViewById(android.R.id.content);
        View banner = content.getChildAt(1);
        assertEquals(content.getHeight(), banner.getBottom());
        assertEquals(content.getWidth() - banner.getRight(), banner.getLeft());
        for (Runnable[] hideShow : new Runnable[][] {{game::hideAdmob, game::showAdmob},
                {game::onHideBanner, game::onShowBanner}}) {
            hideShow[0].run();
            assertEquals(View.GONE, banner.getVisibility());
            hideShow[1].run();
            // Showing is posted to the looper, so idle(0) runs it; the check holds only if that
            // post has no delay.
            idle(0);
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void adRequestsFollowTheFiftySecondRule() {
        // Times are in ms from setup: the three calls at 0 give interstitials; a video needs 50000
        // since the previous video, Unity Ads goes first unless still showing, then AdColony, else
        // an interstitial.
        game.ShowInterstitialAd();
        game.onGamePause();
        game.onShowAd("any");
        idle(50000);
        game.onShowInteristitial();
        idle(50000);
        game.onShowInteristitial();
        controller.pause().resume();
        game.onShowInteristitial();
        idle(50000);
        game.onShowInteristitial();
        idle(49999);
        // At 199999, 49999 after the Unity video at 150000, the call above got an interstitial; at
        // 200000 the gap is met, Unity is still showing, so AdColony plays.
        game.onShowInteristitial();
        idle(1);
        game.onShowInteristitial();
        idle(50000);
        // At 250000 the gap is met, but with no resume since then both networks still show, so an
        // interstitial follows.
        game.onShowInteristitial();
        // Runs the last interstitial, which is posted rather than logged at once.
        idle(0);
        assertEquals("GameSDKADV GameSDKADV GameSDKADV UnityAds AdColony GameSDKADV UnityAds GameSDKADV AdColony"
                + " GameSDKADV", logs("show (video|interstitial)"));
    }

    @Test
    public void storeLinksOpenRateOrMoreGames() {
        game.startActivity(view("market://details?id=com.aemobile.games.aemotor3d"));
        // A details link for another package is rewritten to this app's page; reading the next
        // started activity also removes it, so the null check below sees only the two later calls.
        assertEquals("market://details?id=" + game.getPackageName(), shadowOf(game).getNextStartedActivity().getDataString());
        game.startActivity(view("market://search?q=pub:aemobile"));
        game.startActivity(view("http://games.mobile.com/"));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals("GameSDKADV GameSDKADV", logs("show more games"));
        for (Intent other : new Intent[] {view("http://example.org/"), new Intent()}) {
            game.startActivity(other);
            assertSame(other, shadowOf(game).getNextStartedActivity());
        }
    }

    @Test
    public void onRateOpensOwnStorePage() {
        game.onRate();
        Intent rate = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.torbevia.mtor3d.spedmb", rate.getDataString());
    }

    @Test
    public void onShowMoreAsksForMoreGames() {
        game.onShowMore();
        assertEquals("GameSDKADV", logs("show more games"));
    }

    @Test
    public void onExitEndsGameScreen() {
        game.onExit();
        assertTrue(game.isFinishing());
    }

    @Test
    public void getLanguageGivesDefaultLocaleLanguage() {
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr", game.GetLanguage());
    }
}
