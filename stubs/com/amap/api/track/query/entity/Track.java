// Stand-in for the AMap Track SDK (not served here): a track and its points.
package com.amap.api.track.query.entity;

import java.util.ArrayList;
import java.util.List;

public class Track {

    private final List<Point> points = new ArrayList<>();

    public List<Point> getPoints() {
        return points;
    }
}
