/*
 * Finds positions in a member list for an alphabet index by comparing the uppercased first
 * character of each member's sortLetters with a section letter or code; both methods stop at the
 * first match.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.common.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class LetterSectionUtil {
    /**
     * Description: 判断首个sortLetters首字母与letter相同的成员下标是否为position
     *
     * @param listAll
     * @param letter
     * @param position
     * @return boolean
     */
    public static boolean getPositionForSection(ArrayList<GroupMemberInfo> listAll, String letter,
                                                int position) {
        if (TextUtils.isEmpty(letter) || listAll == null || listAll.size() == 0) {
            return false;
        }
        // Only the first character of letter is used, and it is not uppercased, so it must already
        // be uppercase to match.
        char c = letter.charAt(0);
        int size = listAll.size();
        for (int i = 0; i < size; i++) {
            String letter_temp = listAll.get(i).getSortLetters();
            if (!TextUtils.isEmpty(letter_temp)) {
                char firstChar = letter_temp.toUpperCase().charAt(0);
                if (firstChar == c) {
                    //判断传进来的position是不是正确的
                    return i == position;
                }
            }
        }
        return false;
    }


    /**
     * Description: 从GroupMemberInfo集合中搜寻当前下标，并且匹配sortLetters首字母与传入的section相同
     *
     * @param section
     * @param searchResultLists
     * @return int
     */
    public static int getSectionForPosition(int section, List<GroupMemberInfo> searchResultLists) {
        if (searchResultLists == null || searchResultLists.size() == 0) {
            return -1;
        }
        int size = searchResultLists.size();
        for (int i = 0; i < size; i++) {
            String sortStr = searchResultLists.get(i).getSortLetters();
            if (sortStr != null)
                if (sortStr.toUpperCase().charAt(0) == section) {
                    return i;
                }
        }
        return -1;
    }
}
