package com.torlanex.library.base;

/**
 * Approval of a make-up sign-in: status, text, approver and time; the sign-in bean of the same
 * name.
 */
public class AppRovalInfo extends com.jz.sign.bean.AppRovalInfo {
}
