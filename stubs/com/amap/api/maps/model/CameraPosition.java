// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not usable here; written from
// this app's calls.
package com.amap.api.maps.model;

/** Where the camera looks (the point at the map's centre) and how far it is zoomed in. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
