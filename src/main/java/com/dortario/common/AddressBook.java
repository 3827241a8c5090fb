/*
 * A Serializable contact entry holding a name and a phone number in telph, with plain getters and
 * setters and no checks.
 */
package com.dortario.common;

import java.io.Serializable;

public class AddressBook implements Serializable {
    private static final long serialVersionUID = 1L;

    private String telph;
    private String name;

    public String getTelph() {
        return telph;
    }

    public String getName() {
        return name;
    }

    public void setTelph(String telph) {
        this.telph = telph;
    }

    public void setName(String name) {
        this.name = name;
    }
}
