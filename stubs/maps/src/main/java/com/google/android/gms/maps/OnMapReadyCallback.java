// Stand-in for Google Maps (com.google.android.gms.maps), written from the app's callers (MapView):
// Google Maps needs Google Play services and a map renderer, which cannot run here.
package com.google.android.gms.maps;

/** Called with the map once it is ready for use. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
