// Stand-in for Google Maps (com.google.android.gms.maps), written from the app's callers (MapView):
// Google Maps needs Google Play services and a map renderer, which cannot run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
