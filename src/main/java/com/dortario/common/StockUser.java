/*
 * Wraps a list of users. Each user has a name, phone, picture, group, ids and sort letters, all
 * with setters, plus a select flag that can only be read. Callers can therefore build or edit
 * users field by field, but this class gives no way to mark one selected.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<User> list;

    public List<User> getList() {
        return list;
    }

    public static class User implements Serializable {
        private static final long serialVersionUID = 1L;

        private String real_name;
        /**
         * Three integer ids sit side by side: id, stock_uid and uid. They are separate values, and
         * setting one never changes another.
         */
        private int stock_uid;
        /**
         * sortLetters is stored exactly as given; nothing here derives it from the name.
         */
        private String sortLetters;
        private int id;
        private String telephone;
        private int group_id;
        private String head_pic;
        private int uid;
        /**
         * Stays false unless filled from outside the class, since no setter exists.
         */
        private boolean select;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getStock_uid() {
            return stock_uid;
        }

        public void setStock_uid(int stock_uid) {
            this.stock_uid = stock_uid;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isSelect() {
            return select;
        }
    }
}

