/*
 * Serializable holder for one bank account: its id, account name, bank and card number, with a
 * check for whether any of the three text values is filled.
 */
package com.dortario.mvvm.unitinfo.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UnitBankBean implements Serializable {

    /**
     * Fields start non-null, with the id "0" and the text fields "", so a new bean reads as empty;
     * the four-argument constructor and the setters can still store null.
     */
    private String bank_account_id = "0";
    private String account_name = "";
    private String open_account_bank = "";
    private String card_num = "";

    public UnitBankBean() {
    }

    public UnitBankBean(String bank_account_id, String account_name, String open_account_bank, String card_num) {
        this.bank_account_id = bank_account_id;
        this.account_name = account_name;
        this.open_account_bank = open_account_bank;
        this.card_num = card_num;
    }

    public String getBank_account_id() {
        return bank_account_id;
    }

    public void setBank_account_id(String bank_account_id) {
        this.bank_account_id = bank_account_id;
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

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    /**
     * 判断内容是否全空
     */
    public boolean isEmpty() {
        // TextUtils.isEmpty covers both null and "", and bank_account_id is left out, so a bean
        // with id "12" and all three text fields blank is still empty.
        return TextUtils.isEmpty(account_name)
                && TextUtils.isEmpty(open_account_bank)
                && TextUtils.isEmpty(card_num);
    }

}
