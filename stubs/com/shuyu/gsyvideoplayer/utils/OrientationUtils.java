// Stand-in for the unavailable GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from
// this app's calls. There is no media engine here: nothing is decoded or rendered.
// Never rotates the screen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private boolean enable;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void resolveByClick() {
    }

    /** Returns to portrait; the delay before it is done (none here). */
    public int backToProtVideo() {
        return 0;
    }

    public void releaseListener() {
    }
}
