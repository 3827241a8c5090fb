/*
 * Orders bills ascending by the character code of the first sort letter: 'C' - 'A' = 2 puts the A
 * bill first. An empty value on either side yields -1.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.common.SynBill;

import java.util.Comparator;

/**
 * 按排序字母升序
 */

public class SortSynBill implements Comparator<SynBill> {
    @Override
    public int compare(SynBill o1, SynBill o2) {
        // 升序
        if (TextUtils.isEmpty(o1.getSortLetters())) {
            return -1;
        } else if (TextUtils.isEmpty(o2.getSortLetters())) {
            return -1;
        } else {
            return o1.getSortLetters().charAt(0) - o2.getSortLetters().charAt(0);
        }
    }
}
