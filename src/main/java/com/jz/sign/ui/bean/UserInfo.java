package com.jz.sign.ui.bean;

/**
 * The user a sign-in record, approval or statistic belongs to; the fields are those of the base
 * library's user.
 */
public class UserInfo extends com.torlanex.library.base.bean.UserInfo {
}
