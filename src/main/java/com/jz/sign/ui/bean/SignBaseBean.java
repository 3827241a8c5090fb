/*
 * Serializable data holder for one group entry: project, group, company and attendance-group ids,
 * the group name and class type, a nested RecorderLabourGroup, two integer flags and a selection
 * mark. Values go in through the constructors or setters and come back unchanged from the getters.
 * isManager is the only member that derives a result from a stored value.
 */
package com.jz.sign.ui.bean;

import java.io.Serializable;

public class SignBaseBean implements Serializable {

    private String pro_id;
    private String group_id;
    private RecorderLabourGroup coordinate_info;
    private int can_at_all;//是否是管理员
    private int is_active;
    private String group_name;
    private String class_type;
    /**
     * UI selection state that no constructor sets, so it starts false until setSelected is called.
     */
    private boolean isSelected;
    private String creater_uid;
    private String companyId;
    private String attendance_group_id;

    public SignBaseBean() {
    }

    /**
     * Sets only the group id and name; the other references stay null, the ints stay 0 and
     * isSelected stays false.
     */
    public SignBaseBean(String group_id, String group_name) {
        this.group_id = group_id;
        this.group_name = group_name;
    }

    public SignBaseBean(String pro_id, String group_id, String group_name, String class_type) {
        this.pro_id = pro_id;
        this.group_id = group_id;
        this.group_name = group_name;
        this.class_type = class_type;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public RecorderLabourGroup getCoordinate_info() {
        return coordinate_info;
    }

    public void setCoordinate_info(RecorderLabourGroup coordinate_info) {
        this.coordinate_info = coordinate_info;
    }

    public int getCan_at_all() {
        return can_at_all;
    }

    public void setCan_at_all(int can_at_all) {
        this.can_at_all = can_at_all;
    }

    /**
     * True only when can_at_all is exactly 1, so the default 0 from the no-argument constructor
     * and any other value such as 2 both mean not a manager.
     */
    public boolean isManager() {
        return can_at_all == 1;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Named setSelected rather than setIsSelected so that it pairs with isSelected() as the
     * JavaBeans accessors of a boolean property called selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCreater_uid() {
        return creater_uid;
    }

    public void setCreater_uid(String creater_uid) {
        this.creater_uid = creater_uid;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }
}
