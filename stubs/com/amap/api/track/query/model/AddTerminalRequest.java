// Stand-in for the AMap Track SDK (not served here): AddTerminalRequest.
package com.amap.api.track.query.model;

public class AddTerminalRequest {

    private final String terminalName;
    private final long serviceId;

    public AddTerminalRequest(String terminalName, long serviceId) {
        this.terminalName = terminalName;
        this.serviceId = serviceId;
    }
}
