package com.jz.user.i.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company activation request of the signed-in user and its review: the applicant, the
 * company, its city (cityCode, addr the city text) and staff range (staffScope 1 to 7), and the
 * review (adminAuditStatus 1 passed, 2 refused with the reason in content, anything else pending).
 */
public class UserStatusBean implements Serializable {
    private String username;
    private String job;
    private String telephone;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("city_code")
    private String cityCode;
    private String addr;
    @SerializedName("staff_scope")
    private Integer staffScope;
    @SerializedName("admin_audit_status")
    private int adminAuditStatus;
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

    public String getCityCode() {
        return cityCode;
    }

    public String getAddr() {
        return addr;
    }

    public Integer getStaffScope() {
        return staffScope;
    }

    public int getAdminAuditStatus() {
        return adminAuditStatus;
    }

    public String getContent() {
        return content;
    }
}
