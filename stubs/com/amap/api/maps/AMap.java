// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not usable here; written from
// this app's calls.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a {@link MapView}. Nothing is drawn: it keeps the camera, the markers and
 * the "my location" settings, and calls the listeners the way a map would. Every camera update is
 * applied at once and reported as a change followed by a finished change.
 */
public final class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f);
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Location myLocation;
    private OnMapLoadedListener onMapLoadedListener;
    private OnCameraChangeListener onCameraChangeListener;

    private final LocationSource.OnLocationChangedListener locationListener = location -> myLocation = location;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        // This stub applies the update at once, unlike the AMap SDK, which animates the camera
        // over time before reporting the finished change.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Enabling activates the location source (if any); disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(locationListener);
        } else {
            locationSource.deactivate();
        }
    }

    /** The last location the location source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    void dispatchMapLoaded() {
        if (onMapLoadedListener != null) onMapLoadedListener.onMapLoaded();
    }

    void release() {
        setMyLocationEnabled(false);
        markers.clear();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
