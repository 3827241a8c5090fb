/*
 * Plain serializable holder for one cooperating unit: its id and name, type code and type name,
 * contact person details, remark, an edit flag and a list selection mark. Most fields can be
 * changed through setters, but unit_type_name, duty, remark and is_allow_edit only have getters,
 * so outside code can read them and never write them.
 */
package com.dortario.mvvm.cooperator.bean;

import java.io.Serializable;

/**
 * A cooperating unit (supplier, subcontractor...) with its type, contact person and remark.
 */
public class CooperatorDataBean implements Serializable {
    private int id;
    private String unit_name;
    private int unit_type;
    private String unit_type_name;
    private String linkman_name;
    private String linkman_telephone;
    private String duty;
    private String remark;
    /**
     * An int flag that stays 0 unless filled in, since neither constructor sets it.
     */
    private int is_allow_edit;
    private boolean selected;

    public CooperatorDataBean() {
    }

    /**
     * Fills only id and unit_name; for example new CooperatorDataBean(5, name) leaves unit_type at
     * 0, selected false and every other String null.
     */
    public CooperatorDataBean(int id, String unit_name) {
        this.id = id;
        this.unit_name = unit_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public String getUnit_type_name() {
        return unit_type_name;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getLinkman_telephone() {
        return linkman_telephone;
    }

    public void setLinkman_telephone(String linkman_telephone) {
        this.linkman_telephone = linkman_telephone;
    }

    public String getDuty() {
        return duty;
    }

    public String getRemark() {
        return remark;
    }

    public int getIs_allow_edit() {
        return is_allow_edit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
