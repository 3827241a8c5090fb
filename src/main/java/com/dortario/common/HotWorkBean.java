/*
 * Serializable pair of an int hot level and a work type list held as one String rather than a
 * parsed list, so any list structure lives inside that text.
 */
package com.dortario.common;

import java.io.Serializable;

public class HotWorkBean implements Serializable {

    private int hot_level;
    private String work_type_list;

    public int getHot_level() {
        return hot_level;
    }

    public void setHot_level(int hot_level) {
        this.hot_level = hot_level;
    }

    public String getWork_type_list() {
        return work_type_list;
    }

    public void setWork_type_list(String work_type_list) {
        this.work_type_list = work_type_list;
    }
}
