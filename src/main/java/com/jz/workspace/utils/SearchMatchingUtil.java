/*
 * Filters lists of member and labor beans by a typed search string. match picks a filter by the
 * element class. Each filter keeps items whose name, or the string CharacterParser.getSelling
 * returns for that name, or a phone or id, matches the input. search applies the CompanyUserBean
 * rule with a choice of name field. Matching uses case-sensitive String.contains or startsWith, so
 * an empty input matches every item with a non-empty checked field.
 */
package com.jz.workspace.utils;

import android.text.TextUtils;

import com.torlanex.scaffold.utils.CharacterParser;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean;
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean;
import com.jz.workspace.ui.organizationalstructure.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class SearchMatchingUtil {


    /**
     * A null or empty listAll gives a new empty list, and a class with no filter returns listAll
     * itself, unfiltered. The casts are unchecked, so listAll must really hold elements of cls.
     * For the four known classes the result is null, not an empty list, when nothing matches.
     */
    public static <T> List<T> match(Class<T> cls, List listAll, String string) {
        if (listAll == null || listAll.isEmpty())
            return new ArrayList<>();

        if (cls == UserBean.class) {
            return (List<T>) handlerGroupMemberInfoList((List<UserBean>) listAll, string);
        } else if (cls == CompanyUserBean.class) {
            return (List<T>) handlerCompanyMemberInfoList((List<CompanyUserBean>) listAll, string);
        } else if (cls == LaborGroupListShitChildBean.class) {
            return (List<T>) handlerLaborGroupListShitChildBeanList((List<LaborGroupListShitChildBean>) listAll, string);
        } else if (cls == LaborListShitChildBean.class) {
            return (List<T>) handlerLaborListShitChildBean((List<LaborListShitChildBean>) listAll, string);
        }
        return listAll;
    }

    /**
     * 根据关键字搜索返回满足条件的数据
     *
     * @param listAll
     * @param editTextInput
     */
    private static List<UserBean> handlerGroupMemberInfoList(List<UserBean> listAll, String editTextInput) {
        // Stays null until the first match, so a search with no hits returns null to match's
        // caller; the other filters follow the same pattern.
        List<UserBean> searchList = null;
        CharacterParser mCharacterParser = CharacterParser.getInstance();
        for (UserBean userBean : listAll) {
            String name = userBean.getReal_name();
            String telephone = userBean.getTelephone();
            // Only this filter uses startsWith for the getSelling text and the telephone. Input
            // "138" matches telephone "13812345678" but not "01381234567", while the real name
            // still matches anywhere.
            if ((!TextUtils.isEmpty(name) && name.contains(editTextInput)) ||
                    (!TextUtils.isEmpty(name) && mCharacterParser.getSelling(name).startsWith(editTextInput)) ||
                    (!TextUtils.isEmpty(telephone) && telephone.startsWith(editTextInput))) {
                if (searchList == null) {
                    searchList = new ArrayList<>();
                }
                searchList.add(userBean);
            }
        }

        return searchList;
    }

    private static List<CompanyUserBean> handlerCompanyMemberInfoList(List<CompanyUserBean> listAll, String editTextInput) {
        List<CompanyUserBean> searchList = null;
        CharacterParser mCharacterParser = CharacterParser.getInstance();
        for (CompanyUserBean userBean : listAll) {
            String name = userBean.getName();
            String phone = userBean.getPhone();
            // All three checks here use contains, so "1234" matches a phone with those digits
            // anywhere in it.
            if ((!TextUtils.isEmpty(name) && name.contains(editTextInput)) ||
                    (!TextUtils.isEmpty(name) && mCharacterParser.getSelling(name).contains(editTextInput)) ||
                    (!TextUtils.isEmpty(phone) && phone.contains(editTextInput))) {
                if (searchList == null) {
                    searchList = new ArrayList<>();
                }
                searchList.add(userBean);
            }
        }

        return searchList;
    }

    private static List<LaborGroupListShitChildBean> handlerLaborGroupListShitChildBeanList(List<LaborGroupListShitChildBean> listAll, String editTextInput) {
        List<LaborGroupListShitChildBean> searchList = null;
        CharacterParser mCharacterParser = CharacterParser.getInstance();
        for (LaborGroupListShitChildBean userBean : listAll) {
            String name = userBean.getName();
            if ((!TextUtils.isEmpty(name) && name.contains(editTextInput)) ||
                    (!TextUtils.isEmpty(name) && mCharacterParser.getSelling(name).contains(editTextInput)) ||
                    (userBean.getId() != 0 && String.valueOf(userBean.getId()).contains(editTextInput))) {
                if (searchList == null) {
                    searchList = new ArrayList<>();
                }
                searchList.add(userBean);
            }
        }

        return searchList;
    }

    private static List<LaborListShitChildBean> handlerLaborListShitChildBean(List<LaborListShitChildBean> listAll, String editTextInput) {
        List<LaborListShitChildBean> searchList = null;
        CharacterParser mCharacterParser = CharacterParser.getInstance();
        for (LaborListShitChildBean userBean : listAll) {
            String name = userBean.getName();
            // Only the name and its getSelling text are checked; these beans have no phone or id
            // test.
            if ((!TextUtils.isEmpty(name) && name.contains(editTextInput)) ||
                    (!TextUtils.isEmpty(name) && mCharacterParser.getSelling(name).contains(editTextInput))) {
                if (searchList == null) {
                    searchList = new ArrayList<>();
                }
                searchList.add(userBean);
            }
        }

        return searchList;
    }

    /**
     * Unlike the match filters, this always returns a list, which is empty when nothing matches.
     * isContactListSearch picks getName(); otherwise the chatName field is searched, with the same
     * contains rules as the CompanyUserBean filter.
     */
    public static List<CompanyUserBean> search(List<CompanyUserBean> listAll, String editTextInput, boolean isContactListSearch) {
        List<CompanyUserBean> searchList = new ArrayList<>();
        CharacterParser mCharacterParser = CharacterParser.getInstance();
        for (CompanyUserBean userBean : listAll) {
            String name;
            if (isContactListSearch) {
                name = userBean.getName();
            } else {
                name = userBean.chatName;
            }
            String phone = userBean.getPhone();
            if ((!TextUtils.isEmpty(name) && name.contains(editTextInput)) ||
                    (!TextUtils.isEmpty(name) && mCharacterParser.getSelling(name).contains(editTextInput)) ||
                    (!TextUtils.isEmpty(phone) && phone.contains(editTextInput))) {
                searchList.add(userBean);
            }
        }
        return searchList;
    }
}
