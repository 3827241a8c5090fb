/*
 * Holds the single unit_tag_type_id value, an int that is 0 until it is set.
 */
package com.dortario.mvvm.unitinfo.bean;

/**
 * 单位标签
 */
public class EditTagResultBean {

    private int unit_tag_type_id;

    public int getUnit_tag_type_id() {
        return unit_tag_type_id;
    }

    public void setUnit_tag_type_id(int unit_tag_type_id) {
        this.unit_tag_type_id = unit_tag_type_id;
    }
}
