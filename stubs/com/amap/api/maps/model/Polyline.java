// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line through points on the map. */
public final class Polyline {
    private final Overlays owner;
    private final List<LatLng> points;

    public Polyline(Overlays owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
    }

    public void remove() {
        owner.remove(this);
    }
}
