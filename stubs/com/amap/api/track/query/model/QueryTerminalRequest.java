// Stand-in for the AMap Track SDK (not served here): QueryTerminalRequest.
package com.amap.api.track.query.model;

public class QueryTerminalRequest {

    private final long serviceId;
    private final String terminalName;

    public QueryTerminalRequest(long serviceId, String terminalName) {
        this.serviceId = serviceId;
        this.terminalName = terminalName;
    }
}
