/*
 * Holds an ID card read as two levels of the same class. The outer bean only carries data, and the
 * inner bean carries the card fields, all kept as strings as the answer gives them.
 */
package com.selrivia.bean;

import java.io.Serializable;

/**
 * Result of reading an ID card: the call answers one bean whose data holds the card (name, sex,
 * nationality, age, address, number and the stored picture path msg_src).
 */
public class IDAuthCheckBean implements Serializable {
    /**
     * Same type as the enclosing bean, so one class serves as both the wrapper and the card. The
     * card fields are read through getData(), not on the outer bean.
     */
    private IDAuthCheckBean data;
    private String id_number;
    private String read_name;
    private String sex;
    private String nationality;
    /**
     * Age is a string like the other card fields, so nothing here parses it as a number.
     */
    private String age;
    private String address;
    private String msg_src;

    public IDAuthCheckBean getData() {
        return data;
    }

    public void setData(IDAuthCheckBean data) {
        this.data = data;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getRead_name() {
        return read_name;
    }

    public void setRead_name(String read_name) {
        this.read_name = read_name;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMsg_src() {
        return msg_src;
    }

    public void setMsg_src(String msg_src) {
        this.msg_src = msg_src;
    }
}
