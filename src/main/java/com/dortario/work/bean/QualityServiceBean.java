/*
 * Holds a list of user entries. Each entry has a role, a weight, verification and relationship
 * flags, a UserInfo object, a work-type summary, one experience record, and lists of trades,
 * projects and common friends. The outer class only wraps the list, ListBean carries one entry,
 * and ExperienceListBean and WorkInfoBean hold its nested detail. All members are plain fields
 * with getters and setters. Nothing is computed or validated, so unset references read null and
 * numbers read zero.
 */
package com.dortario.work.bean;

import com.dortario.common.UserInfo;

import java.io.Serializable;
import java.util.List;

public class QualityServiceBean implements Serializable {

    /**
     * The fixed serialVersionUID lets outer objects serialized earlier still deserialize after
     * compatible field changes. Changing this number makes those earlier forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4438760016090283603L;

    /**
     * Stays null until setList is called. Callers iterating it must handle that case.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean and its nested types declare no serialVersionUID, so their identifiers are computed
     * from class shape. Those values shift when fields change, even though the outer value is
     * fixed.
     */
    public static class ListBean implements Serializable {
        private int uid;
        private int role_type;
        /**
         * weight is stored only; nothing here sorts or orders entries by it.
         */
        private int weight;
        private UserInfo user_info;
        private int is_verified;
        private int is_auth;
        private int is_commando;
        /**
         * browse is the only boolean here, and its getter uses the isBrowse form that JavaBeans
         * uses for booleans. The other yes/no values, such as is_friend and is_collect, are ints.
         */
        private boolean browse;
        private int is_company_auth;
        private int is_friend;
        private String work_type_desc;
        private int is_collect;
        /**
         * Holds one ExperienceListBean object, not a collection, so it carries one project record
         * per entry.
         */
        private ExperienceListBean experience_list;
        private List<WorkInfoBean> work_info;
        /**
         * pro_list and common_friends are List<?>, so their elements come back as Object and need
         * a cast.
         */
        private List<?> pro_list;
        private List<?> common_friends;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getRole_type() {
            return role_type;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }


        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_commando() {
            return is_commando;
        }

        public void setIs_commando(int is_commando) {
            this.is_commando = is_commando;
        }

        public boolean isBrowse() {
            return browse;
        }

        public void setBrowse(boolean browse) {
            this.browse = browse;
        }

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public void setIs_company_auth(int is_company_auth) {
            this.is_company_auth = is_company_auth;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(int is_friend) {
            this.is_friend = is_friend;
        }

        public String getWork_type_desc() {
            return work_type_desc;
        }

        public void setWork_type_desc(String work_type_desc) {
            this.work_type_desc = work_type_desc;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public ExperienceListBean getExperience_list() {
            return experience_list;
        }

        public void setExperience_list(ExperienceListBean experience_list) {
            this.experience_list = experience_list;
        }

        public List<WorkInfoBean> getWork_info() {
            return work_info;
        }

        public void setWork_info(List<WorkInfoBean> work_info) {
            this.work_info = work_info;
        }

        public List<?> getPro_list() {
            return pro_list;
        }

        public void setPro_list(List<?> pro_list) {
            this.pro_list = pro_list;
        }

        public List<?> getCommon_friends() {
            return common_friends;
        }

        public void setCommon_friends(List<?> common_friends) {
            this.common_friends = common_friends;
        }

        /**
         * create_time is a String here, with no format check, unlike the numeric create_time of
         * the recruit bean.
         */
        public static class ExperienceListBean implements Serializable {

            private String pro_name;
            private int uid;
            private String pro_desc;
            private String create_time;
            /**
             * pro_imgs is a list of strings. setPro_imgs stores the caller's reference, so later
             * edits to that list are visible here.
             */
            private List<String> pro_imgs;

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getPro_desc() {
                return pro_desc;
            }

            public void setPro_desc(String pro_desc) {
                this.pro_desc = pro_desc;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<String> getPro_imgs() {
                return pro_imgs;
            }

            public void setPro_imgs(List<String> pro_imgs) {
                this.pro_imgs = pro_imgs;
            }
        }

        /**
         * Pairs an int code with a name for one trade in work_info.
         */
        public static class WorkInfoBean implements Serializable {

            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
