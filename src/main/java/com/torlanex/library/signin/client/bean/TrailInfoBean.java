/*
 * Plain holder for a track reference: three int ids and an end time kept as an unparsed string. It
 * has no checks, so any value, including zero, passes through unchanged.
 */
package com.torlanex.library.signin.client.bean;

public class TrailInfoBean {

    private int service_id;
    private int terminal_id;
    private int trace_id ;
    /**
     * Kept as text; nothing here converts it to a time value.
     */
    private String end_time ;
    /**
     * service_id
     * 125
     *
     * terminal_id：
     * 45075
     *
     * trace_id
     * 12400045
     */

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

    public int getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(int trace_id) {
        this.trace_id = trace_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
