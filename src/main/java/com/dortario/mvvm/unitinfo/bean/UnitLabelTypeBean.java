/*
 * Serializable tag-type record whose equality depends on id alone, so two beans with the same id
 * but different names are equal.
 */
package com.dortario.mvvm.unitinfo.bean;

import java.io.Serializable;

/**
 * 单位标签类型
 */
public class UnitLabelTypeBean implements Serializable {

    private int id;
    private String tag_type_name;
    private int is_system;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag_type_name() {
        return tag_type_name;
    }

    public void setTag_type_name(String tag_type_name) {
        this.tag_type_name = tag_type_name;
    }

    public int getIs_system() {
        return is_system;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UnitLabelTypeBean that = (UnitLabelTypeBean) obj;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps equal beans on equal hash codes; hash collections then put every bean
        // in one bucket and tell them apart by id through equals.
        return 0;
    }
}
