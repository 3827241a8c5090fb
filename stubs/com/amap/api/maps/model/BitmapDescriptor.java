// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** An icon for a marker or the my-location point. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
