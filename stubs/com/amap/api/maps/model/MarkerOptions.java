// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
