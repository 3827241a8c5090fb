/*
 * Plain holder for the trace service ID, terminal ID, trace ID and end time; unlike the attendance
 * beans it is not Serializable.
 */
package com.jz.sign.bean;

public class TrailInfoBean {

    /**
     * service_id : 1
     * terminal_id : 2146594459
     */

    private int service_id;//轨迹服务的ID
    /**
     * The sample value 2146594459 sits just below Integer.MAX_VALUE (2147483647), the largest
     * value this int can hold.
     */
    private int terminal_id;//终端的ID
    private int trace_id;//轨迹id
    private String end_time;//结束时间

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
