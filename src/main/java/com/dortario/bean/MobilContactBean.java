package com.dortario.bean;

/**
 * Description：
 * 手机通讯录联系人信息
 */

public class MobilContactBean {

    public int _id;                         //字段 android.provider.BaseColumns._ID
    public String displayName;              //联系人的姓名
    /**
     * Number as stored for the contact; no format is checked here.
     */
    public String number;               //联系人的手机号
}
