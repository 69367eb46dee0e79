// Stand-in for Google Maps (com.google.android.gms.maps), written from the app's callers (MapView):
// Google Maps needs Google Play services and a map renderer, which cannot run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: the point to centre on and the zoom level. */
public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
