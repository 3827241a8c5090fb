package com.torlanex.library.signin.client.util;

import com.torlanex.library.base.SignProListBean;

import java.util.Comparator;

/**
 * Orders the sign-in records of a day by their sign time, earliest first; records without a time
 * go last.
 */
public class SignTimeComparator implements Comparator<SignProListBean> {

    @Override
    public int compare(SignProListBean o1, SignProListBean o2) {
        String t1 = o1.getSign_time();
        String t2 = o2.getSign_time();
        if (t1 == null || t2 == null) {
            return t1 == null ? (t2 == null ? 0 : 1) : -1;
        }
        return t1.compareTo(t2);
    }
}
