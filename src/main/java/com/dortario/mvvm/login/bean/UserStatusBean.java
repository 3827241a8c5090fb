/*
 * Holds a read-only record of a user's activation application and its audit outcome. Every field
 * comes in whole and has only a getter, so the record is never changed after it is filled.
 */
package com.dortario.mvvm.login.bean;

import java.io.Serializable;

/**
 * The account activation application of the user: who applied for which company, and its audit
 * state (1 pending, 2 not passed) with the reason.
 */
public class UserStatusBean implements Serializable {
    private String username;
    private String job;
    private String telephone;
    private String companyName;
    private String addr;
    private String cityCode;
    private int staffScope;
    /**
     * Only 1 and 2 are described. Any other value, including the int default 0 when the field is
     * never set, falls outside them.
     */
    private int adminAuditStatus;
    private long createDate;
    private String content;

    public String getUsername() {
        return username;
    }

    public String getJob() {
        return job;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddr() {
        return addr;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getStaffScope() {
        return staffScope;
    }

    public int getAdminAuditStatus() {
        return adminAuditStatus;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }
}
