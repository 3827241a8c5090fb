/*
 * Models one entry of a change log for work records: who changed what, before and after values as
 * strings, and an optional attached JgjWorkDayRecord. Implementing the chad adapter library's
 * MultiItemEntity lets a multi-type list adapter ask getItemType() for a view type, which is
 * derived here from accounts_type. clone() gives a shallow copy. Serializable with a fixed
 * serialVersionUID lets instances be stored or passed as serialized objects.
 */
package com.dortario.common.account;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.JgjWorkDayRecord;

import java.io.Serializable;

/**
 * 考勤记录变更记录表
 */
public class RecordChange implements Serializable, MultiItemEntity, Cloneable {
    /**
     * Pinned so that serialized instances still read back after compatible class edits; changing
     * it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8280509695933954846L;
    /**
     * Boxed, so it can be null, unlike server_id, a primitive that reads 0 until set.
     */
    private Long id;
    private int type;
    private int accounts_type; // 1考勤 3 记工流水 4 点工支出流水

    private String operator_uid;//操作人UID
    private String pro_id;//项目id
    private String bill_id;
    private String create_time;
    /**
     * clone() copies only this reference, so a clone and its source share one JgjWorkDayRecord.
     */
    private JgjWorkDayRecord record;
    private String hash;
    private long server_id;
    private String uid;
    private int modify_type;
    private String real_name;
    private String pre_value;
    private String work_date;
    private String change_date;
    private String operator;
    private String after_value;


    /**
     * 恢复已修改   获取最初数据
     *
     * @return
     * @throws CloneNotSupportedException
     */
    @Override
    public RecordChange clone() throws CloneNotSupportedException {
        // Object.clone() copies each field as it is, and Cloneable on the class keeps it from
        // throwing. Strings and the Long are immutable, but the record is shared. To keep the
        // first data intact, replace the record on a copy rather than editing it in place.
        return (RecordChange) super.clone();
    }

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }

    public String getChange_date() {
        return change_date;
    }

    public void setChange_date(String change_date) {
        this.change_date = change_date;
    }

    @Override
    public int getItemType() {
        // Folds accounts_type into two view types: 1 or 5 gives 1, and 3, 4 or 8 gives 2; for
        // example, accounts_type 8 returns 2.
        switch (accounts_type) {
            case 1:
            case 5:
                return 1;
            case 3:
            case 4:
            case 8:
                return 2;
        }
        // Any other value lands here, including the 0 that an unset accounts_type holds.
        return 0;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public JgjWorkDayRecord getRecord() {
        return record;
    }

    public void setRecord(JgjWorkDayRecord record) {
        this.record = record;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOperator_uid() {
        return operator_uid;
    }

    public void setOperator_uid(String operator_uid) {
        this.operator_uid = operator_uid;
    }

    public String getPre_value() {
        return pre_value;
    }

    public void setPre_value(String pre_value) {
        this.pre_value = pre_value;
    }

    public int getModify_type() {
        return modify_type;
    }

    public void setModify_type(int modify_type) {
        this.modify_type = modify_type;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public long getServer_id() {
        return server_id;
    }

    public void setServer_id(long server_id) {
        this.server_id = server_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getAfter_value() {
        return after_value;
    }

    public void setAfter_value(String after_value) {
        this.after_value = after_value;
    }
}
