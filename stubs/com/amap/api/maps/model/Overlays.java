// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

/** What a map offers the overlays added to it (markers, circles, lines): taking them off again. */
public interface Overlays {
    void remove(Object overlay);
}
