package com.dortario.mvvm.labour_realname.bean;

import java.io.Serializable;

/**
 * Draft of the real-name form, kept as JSON until it is submitted.
 */
public class SaveRealNameBean implements Serializable {
    public String phone;
    public IDCardCheckBean card;
    public IDCardCheckBean cardBack;
    public IDCardCheckBean cardBank;
    public String name;
    public String cardNumber;
    public String sex;
    public String nation;
    public String birthday;
    public String address;
    public String issuing;
    public String startDate;
    public String endDate;
    public String bankNum;
    public String bankName;
    public String bank;
}
