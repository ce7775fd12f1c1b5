// Stand-in for the unavailable GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from
// this app's calls. There is no media engine here: nothing is decoded or rendered.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
