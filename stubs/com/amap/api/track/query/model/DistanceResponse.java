// Stand-in for the AMap Track SDK (not served here): DistanceResponse.
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {

    public DistanceResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
