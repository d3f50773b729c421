package com.core.io;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Small replacement for the companion library's Utils.
 */
public final class Utils {

    public static void rate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
