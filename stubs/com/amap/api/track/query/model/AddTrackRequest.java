// Stand-in for the AMap Track SDK (not served here): AddTrackRequest.
package com.amap.api.track.query.model;

public class AddTrackRequest {

    private final long serviceId;
    private final long terminalId;

    public AddTrackRequest(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }
}
