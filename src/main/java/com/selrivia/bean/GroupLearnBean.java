/*
 * Describes one team within a training record: the team and leader names, the ids linking it to an
 * education record and a project, and how many members still have study or an exam to finish. The
 * same class also serves as the container, because list holds further GroupLearnBean items, so a
 * wrapper and its entries share every field. There is no logic beyond getters and setters.
 */
package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;

public class GroupLearnBean implements Serializable {

    private String group_id;
    private String group_name;
    private String education_id;
    private String pro_id;
    /**
     * Leader presence is held as a String, unlike the int is_exam flag, so any comparison against
     * it has to use string values.
     */
    private String is_exists_group_leader;
    private String group_leader_name;
    /**
     * Both counts read 0 when unset, which looks the same as having no unfinished members.
     */
    private int un_complete_study_num;
    private int un_complete_exam_num;
    /**
     * 是否有考试 1:是 0:否
     */
    private int is_exam;

    /**
     * Holds the team entries when this instance is used as a wrapper; it is null until set, so
     * callers must check before iterating.
     */
    private List<GroupLearnBean> list;

    public List<GroupLearnBean> getList() {
        return list;
    }

    public void setList(List<GroupLearnBean> list) {
        this.list = list;
    }

    public int getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(int is_exam) {
        this.is_exam = is_exam;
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

    public String getEducation_id() {
        return education_id;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getIs_exists_group_leader() {
        return is_exists_group_leader;
    }

    public void setIs_exists_group_leader(String is_exists_group_leader) {
        this.is_exists_group_leader = is_exists_group_leader;
    }

    public String getGroup_leader_name() {
        return group_leader_name;
    }

    public void setGroup_leader_name(String group_leader_name) {
        this.group_leader_name = group_leader_name;
    }

    public int getUn_complete_study_num() {
        return un_complete_study_num;
    }

    public void setUn_complete_study_num(int un_complete_study_num) {
        this.un_complete_study_num = un_complete_study_num;
    }

    public int getUn_complete_exam_num() {
        return un_complete_exam_num;
    }

    public void setUn_complete_exam_num(int un_complete_exam_num) {
        this.un_complete_exam_num = un_complete_exam_num;
    }
}
