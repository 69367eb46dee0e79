// Stand-in for Google Maps (com.google.android.gms.maps), written from the app's callers (MapView):
// Google Maps needs Google Play services and a map renderer, which cannot run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps what it is given (map type, toggles, camera, markers, click listener) and draws nothing.
 * getMarkers(), getCameraPosition() and clickMarker(Marker) let a test see and tap the markers.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /** Notified when a marker is tapped; returning false keeps the default behaviour. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private CameraUpdate cameraPosition;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean indoorEnabled = true;
    private boolean buildingsEnabled = true;

    public int getMapType() { return mapType; }
    public void setMapType(int mapType) { this.mapType = mapType; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public boolean isIndoorEnabled() { return indoorEnabled; }
    public void setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; }

    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void moveCamera(CameraUpdate update) { cameraPosition = update; }

    public void animateCamera(CameraUpdate update) { cameraPosition = update; }

    /** The last camera update given by moveCamera or animateCamera, or null. */
    public CameraUpdate getCameraPosition() { return cameraPosition; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers added so far, in order. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }

    /** Delivers a tap on the marker to the click listener; returns its result, or false if none. */
    public boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }
}
