package com.torlanex.library.signin.client.bean;

import com.jz.sign.bean.LaborGroupInfo;
import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;

/**
 * Detail of one make-up sign (补签) request: who asked, for which group and time, why, with which
 * pictures (imgs, comma separated) and how far the approval is (audit_status 1 pending, 2 passed,
 * 3 refused, 4 withdrawn).
 */
public class ReplenishSignDetailBean implements Serializable {
    private int id;
    private String uid;
    private int attendance_group_id;
    private UserInfo user_info;
    private LaborGroupInfo labor_group_info;
    private int sign_type;
    private long replenish_sign_time;
    private String create_time;
    private String remark;
    private String imgs;
    private int audit_status;
    private AuditInfoBean audit_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(int attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public LaborGroupInfo getLabor_group_info() {
        return labor_group_info;
    }

    public void setLabor_group_info(LaborGroupInfo labor_group_info) {
        this.labor_group_info = labor_group_info;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public long getReplenish_sign_time() {
        return replenish_sign_time;
    }

    public void setReplenish_sign_time(long replenish_sign_time) {
        this.replenish_sign_time = replenish_sign_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public AuditInfoBean getAudit_info() {
        return audit_info;
    }

    public void setAudit_info(AuditInfoBean audit_info) {
        this.audit_info = audit_info;
    }

    /**
     * The approval: when (seconds), by whom and with which comment.
     */
    public static class AuditInfoBean implements Serializable {
        private long audit_time;
        private String audit_user;
        private String comments;

        public long getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(long audit_time) {
            this.audit_time = audit_time;
        }

        public String getAudit_user() {
            return audit_user;
        }

        public void setAudit_user(String audit_user) {
            this.audit_user = audit_user;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
