// Stand-in for the AMap Track SDK (not served here): QueryTrackResponse.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;

import java.util.ArrayList;
import java.util.List;

public class QueryTrackResponse extends BaseResponse {

    private final List<Track> tracks = new ArrayList<>();

    public QueryTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
