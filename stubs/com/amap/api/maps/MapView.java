// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not usable here; written from
// this app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A map view that renders nothing. Its {@link AMap} keeps the camera and markers; the map counts
 * as loaded after its first layout, when pixel projection has a size to work with.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private boolean loaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, whereas the AMap SDK's MapView needs this call before its map
     * works.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.release();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded) {
            loaded = true;
            map.dispatchMapLoaded();
        }
    }
}
