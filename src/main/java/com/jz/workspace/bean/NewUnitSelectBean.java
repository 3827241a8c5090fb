/*
 * The selection flag lives in SelectTypeBean, and isSelect/setSelect only forward to it.
 * getItemName and getTag_type_name read the same name field, so renaming through setItemName
 * changes the text the sheet shows. Equality uses the id and the name together, so neither type
 * nor selection affects it.
 */
package com.jz.workspace.bean;

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 数量单位选项
 */
public class NewUnitSelectBean extends SelectTypeBean implements Serializable {

    private int id;
    private String tag_type_name;
    /**
     * 1 为系统内置单位，不可编辑、删除
     */
    public int type;

    public NewUnitSelectBean() {
    }

    public NewUnitSelectBean(int id, String tag_type_name) {
        this.id = id;
        this.tag_type_name = tag_type_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return tag_type_name;
    }

    public void setItemName(String itemName) {
        this.tag_type_name = itemName;
    }

    @Override
    public String getTag_type_name() {
        return tag_type_name;
    }

    @Override
    public boolean isDefault() {
        // Only type 1 counts as default, and the default value 0 does not.
        return type == 1;
    }

    public boolean isSelect() {
        // Same flag as isSelected(), offered under a second name.
        return isSelected();
    }

    public void setSelect(boolean select) {
        setSelected(select);
    }

    /**
     * The same unit: same id and same name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewUnitSelectBean that = (NewUnitSelectBean) o;
        // For example, (3, "吨") selected equals (3, "吨") unselected, but not (3, "千克") after a
        // rename.
        return id == that.id && Objects.equals(tag_type_name, that.tag_type_name);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal units land in the same hash bucket.
        return Objects.hash(id, tag_type_name);
    }
}
