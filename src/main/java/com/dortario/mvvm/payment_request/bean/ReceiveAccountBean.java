/*
 * A receiving bank account record: record, user and unit ids, the account holder's name, the
 * opening bank, the card number, and an edit flag, with getters and setters named after the
 * snake_case fields. It implements LiveEvent so instances can be posted on LiveEventBus, and
 * Serializable so they can be passed between components.
 */
package com.dortario.mvvm.payment_request.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

public class ReceiveAccountBean implements Serializable, LiveEvent {
    /**
     * The add-account dialog gives new records an empty id before handing them to its listener.
     */
    public String id; //收款账户id
    public String uid; //用户id
    public String unit_id; //单位id
    public String account_name; //姓名
    public String open_account_bank;//开户银行
    public String card_num; //银行卡号
    /**
     * An int flag. Nothing shown here reads its values.
     */
    public int is_allow_edit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getOpen_account_bank() {
        return open_account_bank;
    }

    public void setOpen_account_bank(String open_account_bank) {
        this.open_account_bank = open_account_bank;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public int getIs_allow_edit() {
        return is_allow_edit;
    }

    public void setIs_allow_edit(int is_allow_edit) {
        this.is_allow_edit = is_allow_edit;
    }
}
