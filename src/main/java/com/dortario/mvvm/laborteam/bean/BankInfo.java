/*
 * Holds a bank account's holder name, bank name and card number; Gson fills the fields from
 * snake_case JSON keys named in the SerializedName annotations.
 */
package com.dortario.mvvm.laborteam.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfo implements Serializable {
    /**
     * The annotation value, not the field name, is the JSON key Gson reads and writes.
     */
    @SerializedName("account_name")
    private String accountName;

    @SerializedName("open_account_bank")
    private String openAccountBank;

    @SerializedName("card_num")
    private String cardNum;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOpenAccountBank() {
        return openAccountBank;
    }

    public void setOpenAccountBank(String openAccountBank) {
        this.openAccountBank = openAccountBank;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}
