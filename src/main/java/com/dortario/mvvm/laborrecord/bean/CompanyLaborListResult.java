/*
 * Holds one page of people for the company labor list request. The outer object wraps a list of
 * person beans, and each person carries flat summary fields plus an optional nested profile
 * object. All three classes are plain mutable holders with no logic: every getter returns the
 * field as stored and every setter replaces it. CompanyLaborListViewMode reads the list from here
 * and posts it, or null, to its LiveData. Nothing is validated, so any reference field may be null
 * and any int field may be 0 when it was never set.
 */
package com.dortario.mvvm.laborrecord.bean;

import com.dortario.common.UserInfo;

import java.util.List;

/**
 * The list is the wrapper's only state. A null list and an empty list are different values, but
 * the list view model treats both as empty on page one.
 */
public class CompanyLaborListResult {
    private List<CompanyLaborBean> list;

    /**
     * Returns the stored reference, not a copy, so a caller that modifies the list changes this
     * object's list.
     */
    public List<CompanyLaborBean> getList() {
        return list;
    }

    public void setList(List<CompanyLaborBean> list) {
        this.list = list;
    }

    /**
     * Represents one person entry. Several names repeat inside user_info (uid, telephone,
     * full_name, head_pic, real_name, gender, age, work_status_str). The two sets are separate
     * fields, and nothing here keeps them in step.
     */
    public static class CompanyLaborBean {
        /**
         * Primitive ints default to 0 until set, so for age, gender and the other int fields a 0
         * cannot be told apart from an unset value.
         */
        private int age;
        private String comment;
        private String full_name;
        private int gender;
        private String group_name;
        private String head_pic;
        private int head_pic_status;
        private int is_verified;
        /**
         * This id is kept apart from uid with no link between them in this class, so callers must
         * pick the one their request expects.
         */
        private int jgj_uid;
        private String real_name;
        private String telephone;
        /**
         * The list may be null as well as empty, so readers need to check both before indexing.
         */
        private List<String> imgs;
        private int uid;
        /**
         * The type is written with the outer class name even though it is nested in the same file.
         * The field stays null unless set, so reading its members needs a null check.
         */
        private CompanyLaborListResult.CompanyLaborUserInfo user_info;
        /**
         * Both fields are text held as given. This bean has no numeric work status or work type
         * field that they could be derived from.
         */
        private String work_status_str;
        private String work_type_str;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getJgj_uid() {
            return jgj_uid;
        }

        public void setJgj_uid(int jgj_uid) {
            this.jgj_uid = jgj_uid;
        }

        /**
         * Returns the stored list itself, which is null until set.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public int getHead_pic_status() {
            return head_pic_status;
        }

        public void setHead_pic_status(int head_pic_status) {
            this.head_pic_status = head_pic_status;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        /**
         * Returns the nested object as stored, which is null until setUser_info is called.
         */
        public CompanyLaborListResult.CompanyLaborUserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(CompanyLaborListResult.CompanyLaborUserInfo user_info) {
            this.user_info = user_info;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getWork_status_str() {
            return work_status_str;
        }

        public void setWork_status_str(String work_status_str) {
            this.work_status_str = work_status_str;
        }

        public String getWork_type_str() {
            return work_type_str;
        }

        public void setWork_type_str(String work_type_str) {
            this.work_type_str = work_type_str;
        }
    }

    /**
     * Holds a fuller profile for one person. Most flags are int, but is_login_user and
     * is_not_telph are Integer and so can hold null.
     */
    public static class CompanyLaborUserInfo {
        private int uid;
        private String telephone;
        private String full_name;
        private String head_pic;
        private String real_name;
        private String nickname;
        /**
         * Because the field is boxed, null stays distinct from 0. See the getters for what that
         * means for callers.
         */
        private Integer is_login_user;
        private Integer is_not_telph;
        private String signature;
        private int gender;
        private int age;
        private int verified;
        private int scale;
        private int is_active;
        private String introduce;
        private String nationality;
        private int commando_person;
        private String active_status_str;
        /**
         * The address is held in three forms, a string, a display string and a string list. Each
         * is set independently, and none is derived from the others.
         */
        private String expect_addr;
        private String expect_addr_str;
        private List<String> expect_addr_arr;
        private int work_year;
        private int name_type;
        private int work_status;
        private String work_status_str;
        private int role_type;
        /**
         * The element type comes from the common UserInfo class rather than from this package.
         */
        private List<UserInfo.UserInfoWorkType> work_type;

        public String getExpect_addr() {
            return expect_addr;
        }

        public void setExpect_addr(String expect_addr) {
            this.expect_addr = expect_addr;
        }

        /**
         * The getter returns List<?> even though the setter takes List<String>. Callers therefore
         * read elements as Object and must cast them to String themselves.
         */
        public List<?> getExpect_addr_arr() {
            return expect_addr_arr;
        }

        public void setExpect_addr_arr(List<String> expect_addr_arr) {
            this.expect_addr_arr = expect_addr_arr;
        }

        public void setExpect_addr_str(String expect_addr_str) {
            this.expect_addr_str = expect_addr_str;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * May return null. Assigning the result straight to an int unboxes it and throws
         * NullPointerException in that case.
         */
        public Integer getIs_login_user() {
            return is_login_user;
        }

        public void setIs_login_user(Integer is_login_user) {
            this.is_login_user = is_login_user;
        }

        /**
         * The same null rule applies as for getIs_login_user.
         */
        public Integer getIs_not_telph() {
            return is_not_telph;
        }

        public void setIs_not_telph(Integer is_not_telph) {
            this.is_not_telph = is_not_telph;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * This is named verified here but is_verified on the list entry, and the two are separate
         * fields with no link between them.
         */
        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public int getCommando_person() {
            return commando_person;
        }

        public void setCommando_person(int commando_person) {
            this.commando_person = commando_person;
        }

        public String getActive_status_str() {
            return active_status_str;
        }

        public void setActive_status_str(String active_status_str) {
            this.active_status_str = active_status_str;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public int getWork_year() {
            return work_year;
        }

        public void setWork_year(int work_year) {
            this.work_year = work_year;
        }

        public int getIs_active() {
            return is_active;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public int getName_type() {
            return name_type;
        }

        public void setName_type(int name_type) {
            this.name_type = name_type;
        }

        public int getWork_status() {
            return work_status;
        }

        public void setWork_status(int work_status) {
            this.work_status = work_status;
        }

        public String getWork_status_str() {
            return work_status_str;
        }

        public void setWork_status_str(String work_status_str) {
            this.work_status_str = work_status_str;
        }

        public int getRole_type() {
            return role_type;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        /**
         * Returns the stored list reference, which is null until set.
         */
        public List<UserInfo.UserInfoWorkType> getWork_type() {
            return work_type;
        }

        public void setWork_type(List<UserInfo.UserInfoWorkType> work_type) {
            this.work_type = work_type;
        }
    }
}
