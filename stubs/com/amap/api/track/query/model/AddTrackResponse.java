// Stand-in for the AMap Track SDK (not served here): AddTrackResponse.
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {

    public AddTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    /** The track id; 0 as no track was made here. */
    public long getTrid() {
        return 0;
    }
}
