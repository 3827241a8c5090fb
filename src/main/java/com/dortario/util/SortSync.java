/*
 * Compares bills by their first sort letter only, so "AB" and "AZ" compare equal. It returns -1
 * when either side's letters are empty.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.common.SynBill;

import java.util.Comparator;

public class SortSync implements Comparator<SynBill> {
    @Override
    public int compare(SynBill o1, SynBill o2) {
        if (TextUtils.isEmpty(o1.getSortLetters())) {
            return -1;
        } else if (TextUtils.isEmpty(o2.getSortLetters())) {
            return -1;
        } else {
            return o1.getSortLetters().charAt(0) - o2.getSortLetters().charAt(0);
        }
    }
}
