// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

import android.location.Location;

/** A circle on the map, radius in metres. */
public final class Circle {
    private final Overlays owner;
    private final LatLng center;
    private final double radius;

    public Circle(Overlays owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
    }

    /** Whether the point lies within the radius of the centre. */
    public boolean contains(LatLng point) {
        if (center == null || point == null) {
            return false;
        }
        float[] result = new float[1];
        Location.distanceBetween(center.latitude, center.longitude, point.latitude, point.longitude, result);
        return result[0] <= radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
