// Stand-in for the AMap Track SDK (not served here): LatestPointResponse.
package com.amap.api.track.query.model;

public class LatestPointResponse extends BaseResponse {

    public LatestPointResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
