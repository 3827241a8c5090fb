/*
 * Serializable holder of one work type: numeric id, category id and display name.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A work type of the work-type picker; class_id is its category.
 */
public class WorkTypeListBean implements Serializable {

    /**
     * Both ids are ints that default to 0 when the data leaves them out.
     */
    private int id;

    private int class_id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
