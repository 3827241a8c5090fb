package com.torlanex.library.signin.client.bean;

/**
 * Detail of one make-up sign (补签) request, as the sign-in module reads it.
 */
public class ReplenishSignDetailBean extends com.jz.sign.bean.ReplenishSignDetailBean {
}
