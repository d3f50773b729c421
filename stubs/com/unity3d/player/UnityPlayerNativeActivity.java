package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the Unity engine: a plain Activity showing a placeholder where the game would draw.
 */
public class UnityPlayerNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only shows a grey placeholder, whereas Unity's activity runs the game player.
        View game = new View(this);
        game.setBackgroundColor(Color.DKGRAY);
        setContentView(game);
    }
}
