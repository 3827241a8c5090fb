package com.torlanex.library.base;

/**
 * One sign-in (time and type); the sign-in bean of the same name.
 */
public class SignInfo extends com.jz.sign.bean.SignInfo {
}
