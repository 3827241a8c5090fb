package com.jz.sign.bean;

import java.io.Serializable;

/**
 * A special attendance date of an attendance group: time is the day in seconds, type 2 for a
 * day that must be signed and 1 for a day that needs no sign-in, reason the note shown under it.
 * id is the server id; dates added locally have none until saved.
 */
public class SpecialDateBean implements Serializable {
    private String id;
    private long time;
    private int type;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
