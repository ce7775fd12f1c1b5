// Stand-in for the unavailable GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from
// this app's calls. There is no media engine here: nothing is decoded or rendered.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getValueInt() {
        return value;
    }
}
