/*
 * Carries the filter choices for a labor group detail list: verification, entry status, selected
 * work types, company membership and an age range. A new instance starts with type 0 for verified
 * and joinCompany, type 2 for enter_status, an empty work type list and empty age bounds. copy
 * duplicates the filter so that a caller can change the work type list of one instance without
 * affecting the other.
 */
package com.jz.workspace.ui.labor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LaborGroupDetailFilterBean {

    private TypBean verified = new TypBean(0, "全部");
    private TypBean enter_status = new TypBean(2, "已进场");
    private List<LaborListShitChildBean> work_type = new ArrayList<>();
    private TypBean joinCompany = new TypBean(0, "全部");
    private String startAge = "";
    private String endAge = "";

    public TypBean getVerified() {
        return verified;
    }

    /**
     * The copy gets its own ArrayList, so adding or removing work types in it leaves this list
     * alone. The list elements and the TypBean objects are still shared, so setType or setDescribe
     * on either side is seen by both.
     */
    public LaborGroupDetailFilterBean copy() {
        LaborGroupDetailFilterBean navigationFilterBean = new LaborGroupDetailFilterBean();
        navigationFilterBean.verified = this.verified;
        navigationFilterBean.enter_status = this.enter_status;
        navigationFilterBean.work_type = new ArrayList<>(work_type);
        navigationFilterBean.joinCompany = this.joinCompany;
        navigationFilterBean.startAge = this.startAge;
        navigationFilterBean.endAge = this.endAge;
        return navigationFilterBean;
    }

    public void setVerified(TypBean verified) {
        this.verified = verified;
    }

    public TypBean getEnter_status() {
        return enter_status;
    }

    public void setEnter_status(TypBean enter_status) {
        this.enter_status = enter_status;
    }

    public List<LaborListShitChildBean> getWork_type() {
        return work_type;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * filter.
     */
    public void setWork_type(List<LaborListShitChildBean> work_type) {
        this.work_type = work_type;
    }

    public TypBean getJoinCompany() {
        return joinCompany;
    }

    public void setJoinCompany(TypBean joinCompany) {
        this.joinCompany = joinCompany;
    }

    public String getStartAge() {
        return startAge;
    }

    public void setStartAge(String startAge) {
        this.startAge = startAge;
    }

    public String getEndAge() {
        return endAge;
    }

    public void setEndAge(String endAge) {
        this.endAge = endAge;
    }

    /**
     * Pairs a numeric type with its display text. The no-argument constructor allows an empty
     * instance to be filled through setters or by Gson.
     */
    public static class TypBean {
        public TypBean() {
        }

        public TypBean(int type, String describe) {
            this.type = type;
            this.describe = describe;
        }

        /**
         * Gson reads and writes this field under the JSON key "id", not "type".
         */
        @SerializedName("id")
        private int type;
        private String describe;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

}
