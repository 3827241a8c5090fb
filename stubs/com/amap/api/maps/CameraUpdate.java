// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** A change of the camera, applied to the current position and the map view's size. */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int widthPx, int heightPx) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? zoom : current.zoom;
        if (bounds != null) {
            newTarget = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            newZoom = fitZoom(bounds, widthPx - 2 * padding, heightPx - 2 * padding);
        }
        newZoom = Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, newZoom));
        return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
    }

    /** The largest Web Mercator zoom (256 px tiles) at which the bounds fit in the given pixels. */
    private static float fitZoom(LatLngBounds b, int widthPx, int heightPx) {
        double lngSpan = Math.max(1e-9, b.northeast.longitude - b.southwest.longitude);
        double latSpan = Math.max(1e-9, mercatorY(b.northeast.latitude) - mercatorY(b.southwest.latitude));
        if (widthPx <= 0 || heightPx <= 0) {
            return AMap.MIN_ZOOM;
        }
        double zx = Math.log(widthPx * 360.0 / (lngSpan * 256.0)) / Math.log(2);
        double zy = Math.log(heightPx * 2 * Math.PI / (latSpan * 256.0)) / Math.log(2);
        return (float) Math.min(zx, zy);
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }
}
