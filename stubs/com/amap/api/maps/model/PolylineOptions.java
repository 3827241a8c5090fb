// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; no served version has the privacy calls
// this app makes): only the members this app calls. A map view that keeps the map state (camera,
// overlays, settings, my-location) and draws no tiles.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    public static final int DOTTEDLINE_TYPE_SQUARE = 0;
    public static final int DOTTEDLINE_TYPE_CIRCLE = 1;

    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f;
    boolean dottedLine;
    int dottedLineType = DOTTEDLINE_TYPE_SQUARE;
    LineCapType lineCapType = LineCapType.LineCapRound;
    LineJoinType lineJoinType = LineJoinType.LineJoinBevel;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        if (points != null) {
            for (LatLng p : points) {
                this.points.add(p);
            }
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions setDottedLineType(int type) {
        this.dottedLineType = type;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        this.lineCapType = type;
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        this.lineJoinType = type;
        return this;
    }

    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }

    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }
}
