/*
 * Describes a work group as a Serializable, Cloneable bean, read and written through getters and
 * setters, with Gson annotations on some fields. Identity rests on group_id together with
 * class_type: equals and hashCode use only those two, so instances with different names, members
 * or templates still count as equal and collapse into one entry in sets and map keys. allGroup
 * builds an entry with id -1 to stand for every group in a selection. clone is shallow, so copies
 * share every referenced object with the source.
 */
package com.dortario.common;

import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LaborGroupInfo implements Serializable, Cloneable {

    /**
     * The JSON key unit_name is mapped onto unitName; the other fields use Gson's default of
     * matching the field name exactly.
     */
    @SerializedName("unit_name")
    private String unitName;
    @Expose
    public int group_id;
    @Expose
    public String group_name;
    /**
     * Several fields such as members_num, user_info and pro_id are public and also have setters,
     * so they can be changed directly without going through the setters.
     */
    public int members_num;
    private UnitListBean unit_info;
    public ChatUserInfo user_info;
    private boolean select;
    private UserInfo labor_user;
    public int pro_id;
    private String create_time;
    private String updated_at;
    private int accounts_type;
    private JgjWageTemplate tpl_info;
    private JgjWageTemplate tpl_info_first;
    private JgjWageTemplate tpl_info_two;
    private int group_user;
    private int privilege_role;

    public UserInfo getLabor_user() {
        return labor_user;
    }

    public void setLabor_user(UserInfo labor_user) {
        this.labor_user = labor_user;
    }

    /**
     * The no-arg constructor leaves group_id at 0 and class_type null; since those are the
     * equality keys, all such default instances are equal to one another until one of the two is
     * set.
     */
    public LaborGroupInfo() {
    }


    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * class_type is declared further down the class body; Java allows a field to be used by
     * methods before its declaration.
     */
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

    public int getMembers_num() {
        return members_num;
    }

    public void setMembers_num(int members_num) {
        this.members_num = members_num;
    }

    public ChatUserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(ChatUserInfo user_info) {
        this.user_info = user_info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Declared as Integer rather than int, so a missing JSON key stays null and can be told apart
     * from an explicit 0.
     */
    @SerializedName("project_working_team_id")
    public Integer projectWorkingTeamId;
    public String class_type;

    /**
     * This constructor leaves class_type null, so the result equals an instance from the
     * three-argument constructor only if that one was also given a null class_type.
     */
    public LaborGroupInfo(int group_id, String group_name) {
        this.group_id = group_id;
        this.group_name = group_name;
    }

    public LaborGroupInfo(int group_id, String group_name, String  class_type) {
        this.group_id = group_id;
        this.class_type = class_type;
        this.group_name = group_name;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public JgjWageTemplate getTpl_info() {
        return tpl_info;
    }

    public void setTpl_info(JgjWageTemplate tpl_info) {
        this.tpl_info = tpl_info;
    }

    public JgjWageTemplate getTpl_info_first() {
        return tpl_info_first;
    }

    public void setTpl_info_first(JgjWageTemplate tpl_info_first) {
        this.tpl_info_first = tpl_info_first;
    }

    public JgjWageTemplate getTpl_info_two() {
        return tpl_info_two;
    }

    public void setTpl_info_two(JgjWageTemplate tpl_info_two) {
        this.tpl_info_two = tpl_info_two;
    }

    public int getPrivilege_role() {
        return privilege_role;
    }

    public void setPrivilege_role(int privilege_role) {
        this.privilege_role = privilege_role;
    }

    public List<String> members_head_pic;

    public List<String> getMembers_head_pic() {
        return members_head_pic;
    }

    public void setMembers_head_pic(List<String> members_head_pic) {
        this.members_head_pic = members_head_pic;
    }

    /**
     * Returns a new instance on each call with group_id -1, the label 全部班组 (all teams) and
     * class_type null. Under equals it matches any other instance with id -1 and null class_type,
     * which lets lists recognise the entry by value.
     */
    public static LaborGroupInfo allGroup() {
        LaborGroupInfo laborGroupInfo = new LaborGroupInfo();
        laborGroupInfo.setGroup_name("全部班组");
        laborGroupInfo.setGroup_id(-1);
        return laborGroupInfo;
    }

    private int bill_num;

    public int getBill_num() {
        return bill_num;
    }

    public void setBill_num(int bill_num) {
        this.bill_num = bill_num;
    }

    private String sort_time;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public UnitListBean getUnit_info() {
        return unit_info;
    }

    public void setUnit_info(UnitListBean unit_info) {
        this.unit_info = unit_info;
    }

    public int getGroup_user() {
        return group_user;
    }

    public void setGroup_user(int group_user) {
        this.group_user = group_user;
    }

    public String getSort_time() {
        return sort_time;
    }

    public void setSort_time(String sort_time) {
        this.sort_time = sort_time;
    }

    /**
     * getClass is compared rather than instanceof, so an instance of a subclass never equals a
     * plain LaborGroupInfo even with the same id and class_type. Objects.equals lets class_type be
     * null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LaborGroupInfo that = (LaborGroupInfo) o;
        return group_id == that.group_id &&
                Objects.equals(class_type, that.class_type);
    }

    /**
     * Hashes the same two fields equals compares, keeping the two consistent. Changing group_id or
     * class_type on an object already stored in a HashSet or HashMap leaves it in the wrong
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(group_id, class_type);
    }

    /**
     * super.clone copies every field value, so references such as user_info, labor_user, the three
     * tpl_info fields and members_head_pic point to the same objects in both copies. Because the
     * class implements Cloneable, the declared CloneNotSupportedException is not thrown by
     * Object.clone here.
     */
    @Override
    public LaborGroupInfo clone() throws CloneNotSupportedException {
        return (LaborGroupInfo) super.clone();
    }
}
