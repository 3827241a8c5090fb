// Stand-in for the AMap Track SDK (not served here): QueryTerminalResponse.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {

    public QueryTerminalResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    /** The terminal id; 0 as no terminal is known here. */
    public long getTid() {
        return 0;
    }

    public boolean isTerminalExist() {
        return false;
    }
}
