/*
 * Serializable holder of city, work, uid, need_buy and flow_id values; each setter stores its
 * argument unchecked and each getter returns it as is.
 */
package com.dortario;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming fields stops older serialized instances from being read.
 */
public class StickSuccessBean implements Serializable {

    private String city_code;
    private int work_type;//月结制(1) 随时(2)
    private String uid;
    /**
     * Unset int fields read as 0 and unset String fields as null, so a stored 0 cannot be told
     * apart from never set.
     */
    private int need_buy;
    private int flow_id;
    private String work_name;
    private String city_name;

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getWork_type() {
        return work_type;
    }

    public void setWork_type(int work_type) {
        this.work_type = work_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getNeed_buy() {
        return need_buy;
    }

    public void setNeed_buy(int need_buy) {
        this.need_buy = need_buy;
    }

    public int getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(int flow_id) {
        this.flow_id = flow_id;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
