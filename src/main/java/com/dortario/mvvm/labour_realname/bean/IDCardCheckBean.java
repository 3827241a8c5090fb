/*
 * Pairs the address of an uploaded card picture with the fields read off it. The same type serves
 * the ID card front, the ID card back and the bank card, so which fields of the info are filled
 * depends on which picture it came from. Both parts have getters and setters, so a holder can be
 * built up piece by piece or replaced whole. Nothing is checked, and any field may stay null.
 */
package com.dortario.mvvm.labour_realname.bean;

import java.io.Serializable;

/**
 * An uploaded ID or bank card picture and what was read off it.
 */
public class IDCardCheckBean implements Serializable {
    /**
     * Where the uploaded picture can be fetched; null until set.
     */
    private String url;
    /**
     * Null until set, so callers must check it before reading any card field.
     */
    private InfoBean info;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Fields of an ID card: the front side (name, number, sex, nationality, birth, address) and the
     * back side (issuing office and the validity dates).
     */
    public static class InfoBean implements Serializable {
        private String name;
        private String num;
        private String sex;
        private String nationality;
        private String birth;
        private String address;
        private String sign_organization;
        /**
         * The validity start and end are kept as text exactly as read. Nothing here parses or
         * compares them, so a consumer must do that itself.
         */
        private String sign_date;
        private String invalid_date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSign_organization() {
            return sign_organization;
        }

        public void setSign_organization(String sign_organization) {
            this.sign_organization = sign_organization;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getInvalid_date() {
            return invalid_date;
        }

        public void setInvalid_date(String invalid_date) {
            this.invalid_date = invalid_date;
        }
    }
}
