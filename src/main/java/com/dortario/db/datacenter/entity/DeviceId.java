/*
 * Serializable holder that pairs a nullable Long id with a device identifier string.
 */
package com.dortario.db.datacenter.entity;

import java.io.Serializable;

public class DeviceId implements Serializable {
    private static final long serialVersionUID = -2656721105526496399L;

    private Long id;

    /**
     * Starts as an empty string rather than null under the no-argument constructor; the
     * two-argument constructor and the setter store whatever they are given, null included.
     */
    private String uni_device_id="";

    public DeviceId() {
    }

    public DeviceId(Long id, String uni_device_id) {
        this.id = id;
        this.uni_device_id = uni_device_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUni_device_id() {
        return uni_device_id;
    }

    public void setUni_device_id(String uni_device_id) {
        this.uni_device_id = uni_device_id;
    }
}
