package com.dortario.mvvm.unitinfo.bean;

import java.io.Serializable;

/**
 * A kind of unit (owner, supplier, ...) with what it covers.
 */
public class UnitTypeBean implements Serializable {
    private int id;
    private String type_name;
    private String desc;

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getDesc() {
        return desc;
    }
}
