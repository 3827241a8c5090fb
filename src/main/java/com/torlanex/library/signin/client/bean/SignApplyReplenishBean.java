/*
 * Carries the fields of one make-up sign request on top of those BodyBaseParameters adds, as a
 * serializable bean whose getters and setters store and return values unchanged, with no checks.
 */
package com.torlanex.library.signin.client.bean;

import java.io.Serializable;

/**
 * JSON body of a make-up sign request (new or edited): group, attendance group, sign type, time
 * (seconds), reason and uploaded pictures (comma separated); id only when an existing request is
 * edited.
 */
public class SignApplyReplenishBean extends BodyBaseParameters implements Serializable {
    /**
     * Boxed, so it can stay null (the default) for a new request and hold the existing request's
     * number only when editing one.
     */
    private Integer id;
    private String class_type;
    private String group_id;
    private String attendance_group_id;
    private String sign_type;
    /**
     * Boxed Long in seconds, null until set; a millisecond time must be divided by 1000 first,
     * e.g. 90,500 ms becomes 90.
     */
    private Long replenish_sign_time;
    private String remark;
    /**
     * One string, not a list: several uploaded picture paths joined by commas, e.g. "a.jpg,b.jpg".
     */
    private String imgs;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public Long getReplenish_sign_time() {
        return replenish_sign_time;
    }

    public void setReplenish_sign_time(Long replenish_sign_time) {
        this.replenish_sign_time = replenish_sign_time;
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
}
