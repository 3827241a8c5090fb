package com.jz.sign.bean;

import java.io.Serializable;

/**
 * One map-service track to query: service, terminal and track ids and the time window (seconds,
 * as text).
 */
public class GaoDeTrackForLib implements Serializable {
    private int service_id;
    private int terminal_id;
    private int track_id;
    private String start_time;
    private String end_time;

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(int terminal_id) {
        this.terminal_id = terminal_id;
    }

    public int getTrack_id() {
        return track_id;
    }

    public void setTrack_id(int track_id) {
        this.track_id = track_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
