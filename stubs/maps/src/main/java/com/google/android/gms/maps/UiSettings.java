// Stand-in for Google Maps (com.google.android.gms.maps), written from the app's callers (MapView):
// Google Maps needs Google Play services and a map renderer, which cannot run here.
package com.google.android.gms.maps;

/** The map's gesture and control settings. */
public class UiSettings {
    private boolean rotateGesturesEnabled = true;
    private boolean zoomControlsEnabled;

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}
