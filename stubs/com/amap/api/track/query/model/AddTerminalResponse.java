// Stand-in for the AMap Track SDK (not served here): AddTerminalResponse.
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {

    public AddTerminalResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    /** The terminal id; 0 as no terminal is known here. */
    public long getTid() {
        return 0;
    }
}
