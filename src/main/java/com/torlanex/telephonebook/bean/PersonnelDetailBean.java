/*
 * A serializable holder for one person's detail. It carries a name, a head picture, a remark, a
 * list of phone strings and a list of nested CatListBean groups, each group with an int id and a
 * name. The fields are plain and are exposed through getters and setters named after the fields as
 * written, underscores included.
 */
package com.torlanex.telephonebook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one phone-book person: name, head picture, remark, phone numbers and the groups
 * (at most three) the person belongs to.
 */
public class PersonnelDetailBean implements Serializable {
    private String username;
    private String headpic;
    private String remark;
    /**
     * The getters hand back the stored list itself, so a caller that changes it changes this bean.
     * Both lists stay null until set.
     */
    private List<String> relation_telephone_data;
    /**
     * Java serialization of this bean also needs the list objects stored here to be serializable;
     * CatListBean implements Serializable for that reason.
     */
    private List<CatListBean> cat_list;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getRelation_telephone_data() {
        return relation_telephone_data;
    }

    public void setRelation_telephone_data(List<String> relation_telephone_data) {
        this.relation_telephone_data = relation_telephone_data;
    }

    public List<CatListBean> getCat_list() {
        return cat_list;
    }

    public void setCat_list(List<CatListBean> cat_list) {
        this.cat_list = cat_list;
    }

    /**
     * A group the person belongs to.
     */
    public static class CatListBean implements Serializable {
        /**
         * cat_id is an int, so an unset id reads as 0 rather than null.
         */
        private int cat_id;
        private String cat_name;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
