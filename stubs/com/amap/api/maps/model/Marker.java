// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

/** A marker on the map; removing it takes it off the map it was added to. */
public final class Marker {
    private final Overlays owner;
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(Overlays owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
    }

    public void remove() {
        owner.remove(this);
    }
}
