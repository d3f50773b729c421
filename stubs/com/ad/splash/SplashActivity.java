package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/**
 * Stand-in for the splash library: a placeholder for 2 s, then the activity that the manifest's
 * "activity" meta-data names.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(Color.BLUE);
        setContentView(splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String game = getPackageManager().getActivityInfo(getComponentName(),
                            PackageManager.GET_META_DATA).metaData.getString("activity");
                    startActivity(new Intent().setClassName(SplashActivity.this, game));
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                finish();
            }
        }, 2000);
    }
}
