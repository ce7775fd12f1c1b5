// Stand-in for the unavailable GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from
// this app's calls. There is no media engine here: nothing is decoded or rendered.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static boolean mediaCodec;

    private GSYVideoType() {
    }

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void disableMediaCodec() {
        mediaCodec = false;
    }

    public static boolean isMediaCodec() {
        return mediaCodec;
    }
}
