// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not usable here; written from
// this app's calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Converts between map coordinates and view pixels for the current camera: the camera target sits
 * at the view's centre and one pixel spans 360 / (256 * 2^zoom) degrees in both directions (a flat
 * projection, enough for the small offsets the app works with).
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, camera.zoom));
    }

    public Point toScreenLocation(LatLng latLng) {
        double dpp = degreesPerPixel();
        int x = (int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) / dpp);
        int y = (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) / dpp);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double dpp = degreesPerPixel();
        double longitude = camera.target.longitude + (point.x - width / 2.0) * dpp;
        double latitude = camera.target.latitude - (point.y - height / 2.0) * dpp;
        return new LatLng(latitude, longitude);
    }
}
