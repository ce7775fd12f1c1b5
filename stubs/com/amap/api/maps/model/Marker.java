// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not usable here; written from
// this app's calls.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/**
 * A marker on the map. Once placed by pixels it stays at that point of the view while the camera
 * moves, so its position is whatever map point lies under that pixel.
 */
public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        if (pixelPosition != null) {
            return map.getProjection().fromScreenLocation(pixelPosition);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so the animation counts as played at once; false if none was set. */
    public boolean startAnimation() {
        return animation != null;
    }
}
