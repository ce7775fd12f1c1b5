// Stand-in for the unavailable GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from
// this app's calls. There is no media engine here: nothing is decoded or rendered.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> list) {
        optionModelList = list;
    }

    /** Leaves a window full-screen player if one is showing; none ever is, so always false. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
