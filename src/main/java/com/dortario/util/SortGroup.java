/*
 * Orders group members ascending by the first character of their sort letters, so "A" precedes
 * "B". Later characters are ignored, and an empty value on either side yields -1.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.common.GroupMemberInfo;

import java.util.Comparator;

public class SortGroup implements Comparator<GroupMemberInfo> {
    @Override
    public int compare(GroupMemberInfo o1, GroupMemberInfo o2) {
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
