// Stand-in for the AMap Track SDK (not served here): QueryTrackRequest.
package com.amap.api.track.query.model;

public class QueryTrackRequest {

    private final long serviceId;
    private final long terminalId;
    private final long trackId;
    private final long startTime;
    private final long endTime;
    private final int correction;
    private final int recoup;
    private final int filterNoise;
    private final int speed;
    private final int sortType;
    private final int gap;
    private final int ack;
    private final int pageIndex;
    private final int pageSize;

    public QueryTrackRequest(long serviceId, long terminalId, long trackId, long startTime, long endTime,
                             int correction, int recoup, int filterNoise, int speed, int sortType, int gap,
                             int ack, int pageIndex, int pageSize) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
        this.trackId = trackId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.correction = correction;
        this.recoup = recoup;
        this.filterNoise = filterNoise;
        this.speed = speed;
        this.sortType = sortType;
        this.gap = gap;
        this.ack = ack;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /** The same request with int ids, as the Kotlin track screen passes them (Kotlin does not widen Int to Long). */
    public QueryTrackRequest(int serviceId, int terminalId, int trackId, long startTime, long endTime,
                             int correction, int recoup, int filterNoise, int speed, int sortType, int gap,
                             int ack, int pageIndex, int pageSize) {
        this((long) serviceId, (long) terminalId, (long) trackId, startTime, endTime, correction, recoup,
                filterNoise, speed, sortType, gap, ack, pageIndex, pageSize);
    }
}
