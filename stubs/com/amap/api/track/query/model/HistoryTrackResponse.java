// Stand-in for the AMap Track SDK (not served here): HistoryTrackResponse.
package com.amap.api.track.query.model;

public class HistoryTrackResponse extends BaseResponse {

    public HistoryTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
