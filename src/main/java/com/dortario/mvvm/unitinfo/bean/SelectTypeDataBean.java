/*
 * SelectTypeBean subclass carrying a tag's id, name and is_system flag, and supplying the name and
 * default status through overrides of the base type.
 */
package com.dortario.mvvm.unitinfo.bean;

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;

import java.io.Serializable;

public class SelectTypeDataBean extends SelectTypeBean implements Serializable {
    private int id;
    private String tag_type_name;
    private int is_system;

    public SelectTypeDataBean(int id, String tag_type_name) {
        this.id = id;
        this.tag_type_name = tag_type_name;

    }

    public SelectTypeDataBean() {

    }

    public int getIs_system() {
        return is_system;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTag_type_name() {
        return tag_type_name;
    }

    public void setTag_type_name(String tag_type_name) {
        this.tag_type_name = tag_type_name;
    }

    /**
     * Only is_system equal to 1 marks the tag as default; 0 or any other value gives false.
     */
    @Override
    public boolean isDefault() {
        return is_system == 1;
    }
}
