/*
 * Plain data holder for one project entry, shaped like the sample payload above: ids, name, type,
 * tag, status, role and a star mark. Every value is a String, and each accessor only reads or
 * writes its field. Callers therefore parse numbers themselves and treat a null field as absent.
 */
package com.dortario.fragment.home.bean;

public class ProjectBean {


    /**
     * group_id : 350913
     * group_name : zws项目003
     * class_type : 1
     * create_time : 1635044473
     * group_tag : 10
     * intro : 25
     * is_star : 1
     * group_status : 1
     * real_role : 1
     */

    private String group_id;
    private String group_name;
    private String class_type;
    /**
     * Kept as the ten-digit text shown in the sample; turning it into a number or a date is left
     * to the caller.
     */
    private String create_time;
    private String group_tag;
    private String intro;
    /**
     * A flag held as text, "1" in the sample, so it is tested by string comparison rather than as
     * a boolean.
     */
    private String is_star;
    private String group_status;
    private String real_role;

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

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGroup_tag() {
        return group_tag;
    }

    public void setGroup_tag(String group_tag) {
        this.group_tag = group_tag;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }

    public String getGroup_status() {
        return group_status;
    }

    public void setGroup_status(String group_status) {
        this.group_status = group_status;
    }

    public String getReal_role() {
        return real_role;
    }

    public void setReal_role(String real_role) {
        this.real_role = real_role;
    }
}
