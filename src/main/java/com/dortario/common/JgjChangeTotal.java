/*
 * Holds one row of per-user change counters: separate integer tallies for global, project, group,
 * address-book and three bill-related kinds of data, tied to a user id and a device token, with
 * two timestamps. It only stores values. Callers fill it and read it through the paired getters
 * and setters, and it can be written with Java serialization.
 */
package com.dortario.common;

import java.io.Serializable;

/**
 * 劳务版工人数量统计
 */
public class JgjChangeTotal implements Serializable {
    /**
     * id and uid are boxed Long values, so they stay null until set. A caller that assigns getId()
     * or getUid() to a primitive long will throw NullPointerException on a row that has not been
     * fully filled.
     */
    private Long id;
    private Long  uid;      //用戶id
    /**
     * Every counter is a primitive int that starts at 0, so a counter that was never set looks the
     * same as a real zero. bill_tpl_change_num and bill_comment_change_num follow the same pattern
     * as the labelled counters.
     */
    private int  global_change_num;  //全局统计数字
    private int  pro_change_num;   //项目统计数字
    private int  group_change_num; //班组统计数字
    private int  addr_change_num;  //通讯录统计数字
    private int  bill_tpl_change_num;
    private int  bill_comment_change_num;
    private int  bill_change_num;   //工单数量变化数
    private String  device_token;  //设备id
    /**
     * Both times are primitive longs that default to 0. A row built without setting them reports 0
     * rather than an absent value, so callers cannot use null to tell that a time is missing.
     */
    private long  create_time ;  //数据变化时间
    private long  insert_time ;  //数据插入时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getGlobal_change_num() {
        return global_change_num;
    }

    public void setGlobal_change_num(int global_change_num) {
        this.global_change_num = global_change_num;
    }

    public int getPro_change_num() {
        return pro_change_num;
    }

    public void setPro_change_num(int pro_change_num) {
        this.pro_change_num = pro_change_num;
    }

    public int getGroup_change_num() {
        return group_change_num;
    }

    public void setGroup_change_num(int group_change_num) {
        this.group_change_num = group_change_num;
    }

    public int getAddr_change_num() {
        return addr_change_num;
    }

    public void setAddr_change_num(int addr_change_num) {
        this.addr_change_num = addr_change_num;
    }

    public int getBill_tpl_change_num() {
        return bill_tpl_change_num;
    }

    public void setBill_tpl_change_num(int bill_tpl_change_num) {
        this.bill_tpl_change_num = bill_tpl_change_num;
    }

    public int getBill_comment_change_num() {
        return bill_comment_change_num;
    }

    public void setBill_comment_change_num(int bill_comment_change_num) {
        this.bill_comment_change_num = bill_comment_change_num;
    }

    public int getBill_change_num() {
        return bill_change_num;
    }

    public void setBill_change_num(int bill_change_num) {
        this.bill_change_num = bill_change_num;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

}
