/*
 * Launch screen that takes all its behaviour from SplashActivity unchanged.
 */
package com.torbevia.mtor3d.spedmb;

import com.ad.splash.SplashActivity;

public class SplahsMotoGame extends SplashActivity {
}
