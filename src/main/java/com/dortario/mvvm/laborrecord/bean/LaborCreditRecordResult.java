/*
 * Holds credit-record tags grouped by category. The outer list has one bean per category, and each
 * bean holds a category name and that category's tags. LaborCreditRecordViewModel posts the whole
 * object to its LiveData.
 */
package com.dortario.mvvm.laborrecord.bean;

import java.io.Serializable;
import java.util.List;

public class LaborCreditRecordResult {
    private List<LaborCreditRecordBean> list;

    public List<LaborCreditRecordBean> getList() {
        return list;
    }

    public void setList(List<LaborCreditRecordBean> list) {
        this.list = list;
    }

    /**
     * Both fields stay null until set, so a category with no tags can hold a null tag list rather
     * than an empty one.
     */
    public static class LaborCreditRecordBean {
        /**
         * cat_name : 准入管理
         * tag_list : [{"id":10,"content":"存在未申报账户，要求立即申报"},{"id":11,"content":"账户有效，可以注册"},{"id":12,"content":"劳务标签13"},{"id":13,"content":"劳务标签14"}]
         */

        private String cat_name;
        private List<LaborCreditTag> tag_list;

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public List<LaborCreditTag> getTag_list() {
            return tag_list;
        }

        public void setTag_list(List<LaborCreditTag> tag_list) {
            this.tag_list = tag_list;
        }
    }

    /**
     * Only this class is Serializable. A single tag can therefore be written with Java
     * serialization, for example into an Intent extra, while the enclosing objects cannot.
     */
    public static class LaborCreditTag implements Serializable {
        private int id;
        private String content;
        /**
         * Unset int fields read 0, so a 0 cannot be told apart from a missing value.
         */
        private int cat_type;
        private int jump_type;
        private int tag_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCat_type() {
            return cat_type;
        }

        public void setCat_type(int cat_type) {
            this.cat_type = cat_type;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public int getTag_type() {
            return tag_type;
        }

        public void setTag_type(int tag_type) {
            this.tag_type = tag_type;
        }
    }
}
