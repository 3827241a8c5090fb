package com.selrivia.bean;

import java.io.Serializable;

/**
 * Signature paths and training times, stored in company and project pairs. All values are kept as
 * the raw strings and none are parsed here.
 */
public class EduSignBean implements Serializable {
    private String education_id;
    private String company_sign_path;
    private String company_train_time;
    private String project_sign_path;
    private String project_train_time;
    /**
     * Read and written on its own, apart from the signature fields.
     */
    private String pro_name;

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getEducation_id() {
        return education_id;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public String getCompany_sign_path() {
        return company_sign_path;
    }

    public void setCompany_sign_path(String company_sign_path) {
        this.company_sign_path = company_sign_path;
    }

    public String getCompany_train_time() {
        return company_train_time;
    }

    public void setCompany_train_time(String company_train_time) {
        this.company_train_time = company_train_time;
    }

    public String getProject_sign_path() {
        return project_sign_path;
    }

    public void setProject_sign_path(String project_sign_path) {
        this.project_sign_path = project_sign_path;
    }

    public String getProject_train_time() {
        return project_train_time;
    }

    public void setProject_train_time(String project_train_time) {
        this.project_train_time = project_train_time;
    }
}
