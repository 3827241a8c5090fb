/*
 * Describes one attendance group with its ids, name, class type, manager and active flags, company
 * id, creator uid, a selection flag and a nested RecorderLabourGroup with location settings. Three
 * constructors fill different subsets of these fields and leave the rest at null, 0 or false. The
 * four-argument constructor sets project, group, name and class type, the two-argument one sets
 * only group id and name, and the no-argument one sets nothing. Because the class is Serializable,
 * the nested coordinate_info must be serializable too, and RecorderLabourGroup is.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * 自定义组存储实体
 */
public class SignBaseBean implements Serializable {
    /**
     * 组id
     */
    private String group_id;
    /**
     * 组名字
     */
    private String group_name;
    private String pro_id;
    /**
     * 用于是否是项目经理判断 1 项目经理
     */
    private int can_at_all;
    private int is_active;

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    /**
     * Argument order is project id first, then group id, name and class type. Since all four are
     * String, swapping the first two still compiles and silently stores the wrong ids.
     */
    public SignBaseBean(String pro_id, String group_id, String group_name, String class_type) {
        this.pro_id = pro_id;
        this.group_id = group_id;
        this.group_name = group_name;
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Leaves pro_id, class_type, coordinate_info and every other field at null, 0 or false.
     */
    public SignBaseBean(String group_id, String group_name) {
        this.group_id = group_id;
        this.group_name = group_name;
    }
    public SignBaseBean() {
    }
    /**
     * 用于标记自定义组的标记1 默认组
     */
    private String attendance_group_id;
    /**
     * 标识小组的分类 默认组 和 角色组 ，项目用json 填充
     * 默认组 3
     * 角色组 1
     */
    private String class_type;
    private String creater_uid;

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

    private String companyId ;
    /**
     * Starts false, and no constructor sets it. It is changed only through setSelected.
     */
    private boolean isSelected;
    /**
     * 考勤坐标
     */
    private RecorderLabourGroup coordinate_info;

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
     * True only when can_at_all is exactly 1. The default 0, and any other value, count as not a
     * manager.
     */
    public boolean isManager (){
        return can_at_all==1;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCreater_uid() {
        return creater_uid;
    }

    public void setCreater_uid(String creater_uid) {
        this.creater_uid = creater_uid;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }
}
