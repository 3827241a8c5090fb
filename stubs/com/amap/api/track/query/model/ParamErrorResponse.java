// Stand-in for the AMap Track SDK (not served here): ParamErrorResponse.
package com.amap.api.track.query.model;

public class ParamErrorResponse extends BaseResponse {

    public ParamErrorResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
