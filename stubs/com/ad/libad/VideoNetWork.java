package com.ad.libad;

import android.os.SystemClock;
import android.util.Log;

/**
 * What the video network stand-ins share: ready once the init delay has passed, showing from the
 * video's start until onResume.
 */
abstract class VideoNetWork {
    public boolean isShow;

    private final String tag;
    private final String ids;
    private long readyAt = Long.MAX_VALUE;

    VideoNetWork(String tag, String ids) {
        this.tag = tag;
        this.ids = ids;
    }

    public void init(long delay) {
        readyAt = SystemClock.uptimeMillis() + delay;
        Log.i(tag, "init " + ids);
    }

    public boolean isReady() {
        return SystemClock.uptimeMillis() >= readyAt;
    }

    void showVideo() {
        isShow = true;
        Log.i(tag, "show video");
    }

    public void onResume() {
        isShow = false;
    }

    public void onDestroy() {
    }
}
