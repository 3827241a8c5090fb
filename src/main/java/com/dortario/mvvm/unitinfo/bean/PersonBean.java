package com.dortario.mvvm.unitinfo.bean;

import android.text.TextUtils;
import java.io.Serializable;

/**
 * A contact person of a unit, as entered or shown.
 */
public class PersonBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String job;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True when name, phone and job are all empty; such a row is not sent.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(job);
    }
}
