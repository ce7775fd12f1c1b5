// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not usable here; written from
// this app's calls.
package com.amap.api.maps.model;

/** An icon for a marker or the location dot, named by its drawable resource. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
