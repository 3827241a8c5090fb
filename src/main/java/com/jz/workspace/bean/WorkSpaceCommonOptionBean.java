/*
 * Option of a workspace filter, with fields for a project, a group and a cooperating unit in one
 * class. Nothing here ties them together or checks which are set. The selection flag is an
 * ordinary field, so it travels with the object when the object is serialized.
 */
package com.jz.workspace.bean;

import java.io.Serializable;

/**
 * 工作台筛选项（项目、班组、合作单位）；面板按 group_id 匹配选中项
 */
public class WorkSpaceCommonOptionBean implements Serializable {

    private String pro_id;
    private String pro_name;
    private String group_id;
    private String group_name;
    private String cooper_id;
    private String cooper_name;
    /**
     * 项目状态，0 与 2 时名称后加状态标记
     */
    private Integer group_status;

    /**
     * Starts false and is only changed through setSelected.
     */
    private boolean isSelected;

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCooper_id() {
        return cooper_id;
    }

    public void setCooper_id(String cooper_id) {
        this.cooper_id = cooper_id;
    }

    public String getCooper_name() {
        return cooper_name;
    }

    public void setCooper_name(String cooper_name) {
        this.cooper_name = cooper_name;
    }

    public Integer getGroup_status() {
        return group_status;
    }

    public void setGroup_status(Integer group_status) {
        this.group_status = group_status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
