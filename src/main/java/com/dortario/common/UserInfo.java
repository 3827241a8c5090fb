package com.dortario.common;

import java.util.List;

import com.dortario.work.bean.IntroduceInfo;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String real_name;
    public String uid;
    private String head_pic;
    private CityInfoMode current_city;
    private boolean select;
    private String telephone;
    private WorkLevel work_level_new;
    private int age;
    private String nationality;
    private String class_type;
    private List expect_addr_arr;
    private String expect_addr_str;
    private String sortLetters;
    private int gender;
    private int work_year;
    private int scale;
    private int commando_person;
    private String active_status_str;
    private String work_status;
    private String group_id;
    private IntroduceInfo introduce_info;
    private String introduce;
    private int verified;
    private int is_membership;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public CityInfoMode getCurrent_city() {
        return current_city;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public WorkLevel getWork_level_new() {
        return work_level_new;
    }

    public int getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public List getExpect_addr_arr() {
        return expect_addr_arr;
    }

    public String getExpect_addr_str() {
        return expect_addr_str;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getGender() {
        return gender;
    }

    public int getWork_year() {
        return work_year;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getCommando_person() {
        return commando_person;
    }

    public String getActive_status_str() {
        return active_status_str;
    }

    public String getWork_status() {
        return work_status;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public IntroduceInfo getIntroduce_info() {
        return introduce_info;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getVerified() {
        return verified;
    }

    public int getIs_membership() {
        return is_membership;
    }

    public static class UserInfoWorkType implements Serializable {
    }
}

