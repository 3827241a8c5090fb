package com.jz.sign.bean;

import java.io.Serializable;

/**
 * A sign-in place of an attendance group in the track screen list; select marks the shown one.
 */
public class CoordinateInfoBean implements Serializable {
    private String location;
    private String addr;
    private boolean select;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
