/*
 * Builds ordered lists of AccountBean entries, each a key string paired with an int, that set
 * which rows a work-record screen shows for each kind of entry and for editing an existing entry.
 * Every method fills a new ArrayList, so a caller may change its list without affecting later
 * calls. The type argument picks the member row: 1 gives the count-based key, and any other value
 * gives the single-member key. The three creation lists start with a ("", 4) entry and end with a
 * ("", 5) entry. The modify lists have neither and put project before date.
 */
package com.dortario.work.utils;

import com.dortario.common.account.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 记工类型转化为bean的集合
 */
public class AccountData {

    /**
     * 全天
     *
     * @param type 为1时使用 group_member_count
     */
    public static List<AccountBean> getAccountDetailAll(int type) {
        // Callers get the entries in insertion order, so the order of the add calls below is the
        // order of the rows.
        List<AccountBean> accountBeans = new ArrayList<>();
        accountBeans.add(new AccountBean("", 4));
        accountBeans.add(new AccountBean("SELECTED_DATE", 1));
        accountBeans.add(new AccountBean("SELECTED_PROJECT", 1));
        accountBeans.add(new AccountBean("bill_type", 1));
        // Worked example: type 1 gives 7 entries (opening entry, date, project, bill_type,
        // group_member_count, average_amounts, closing entry). Any other type gives 9, with SALARY
        // paired with 2 just before the closing entry.
        if (1 == type) {
            accountBeans.add(new AccountBean("group_member_count", 1));
            accountBeans.add(new AccountBean("average_amounts", 1));
        } else {
            accountBeans.add(new AccountBean("group_member", 1));
            accountBeans.add(new AccountBean("WORK_TIME", 1));
            accountBeans.add(new AccountBean("OVER_TIME", 1));
            accountBeans.add(new AccountBean("SALARY", 2));
        }
        accountBeans.add(new AccountBean("", 5));
        return accountBeans;
    }

    /**
     * 工量（数量、单价）
     *
     * @param type 为1时使用 group_member_count
     */
    public static List<AccountBean> getAccounQuantily(int type) {
        List<AccountBean> accountBeans = new ArrayList<>();
        accountBeans.add(new AccountBean("", 4));
        accountBeans.add(new AccountBean("SELECTED_DATE", 1));
        accountBeans.add(new AccountBean("SELECTED_PROJECT", 1));
        accountBeans.add(new AccountBean("bill_type", 1));
        // Only the member row depends on type. COUNT and UNIT_PRICE follow in both cases, so
        // either branch gives 8 entries.
        if (1 == type) {
            accountBeans.add(new AccountBean("group_member_count", 1));
        } else {
            accountBeans.add(new AccountBean("group_member", 1));
        }
        accountBeans.add(new AccountBean("COUNT", 1));
        accountBeans.add(new AccountBean("UNIT_PRICE", 1));
        accountBeans.add(new AccountBean("", 5));
        return accountBeans;
    }

    /**
     * 借支
     *
     * @param accountD 小分类，为3时增加 bill_type 和 wage_type
     * @param type     为1时使用 group_member_count
     */
    public static List<AccountBean> getAccounBorrow(int accountD, int type) {
        List<AccountBean> accountBeans = new ArrayList<>();
        accountBeans.add(new AccountBean("", 4));
        accountBeans.add(new AccountBean("SELECTED_DATE", 1));
        accountBeans.add(new AccountBean("SELECTED_PROJECT", 1));
        // accountD 3 adds bill_type before the member row and wage_type after it. The two checks
        // are kept apart so the member row sits between them. Any other accountD gives 5 entries
        // and accountD 3 gives 7.
        if (accountD == 3) {
            accountBeans.add(new AccountBean("bill_type", 1));
        }

        if (1 == type) {
            accountBeans.add(new AccountBean("group_member_count", 1));
        } else {
            accountBeans.add(new AccountBean("group_member", 1));
        }

        if (accountD == 3) {
            accountBeans.add(new AccountBean("wage_type", 1));
        }

        accountBeans.add(new AccountBean("", 5));
        return accountBeans;
    }

    /**
     * 修改工时
     *
     * @param type 为1时使用 bill_type（15）
     */
    public static List<AccountBean> getAccountModifyHour(int type) {
        List<AccountBean> list = new ArrayList<>();
        list.add(new AccountBean("SELECTED_PROJECT", 1));
        list.add(new AccountBean("SELECTED_DATE", 1));
        list.add(new AccountBean("bill_type", 1));
        // For type 1 a second bill_type key, paired with 15, takes the place of the member row.
        // The list then holds bill_type twice, and only the int tells the two apart.
        if (1 == type) {
            list.add(new AccountBean("bill_type", 15));
        } else {
            list.add(new AccountBean("group_member", 1));
        }
        return list;
    }

    /**
     * 修改之前的工时,记工管理点工包工的相同点(同时修改)
     *
     * @param type 为1时使用 group_member_count
     */
    public static List<AccountBean> getAccountModifyAll(int type) {
        List<AccountBean> list = new ArrayList<>();
        list.add(new AccountBean("SELECTED_PROJECT", 1));
        list.add(new AccountBean("SELECTED_DATE", 1));
        list.add(new AccountBean("bill_type", 1));
        // Here the count key is paired with 14, not with the 1 that the creation lists use.
        if (1 == type) {
            list.add(new AccountBean("group_member_count", 14));
        } else {
            list.add(new AccountBean("group_member", 1));
        }
        return list;
    }

    /**
     * 修改借支
     *
     * @param type 为1时使用 group_member_count
     */
    public static List<AccountBean> getAccountModifyBorrow(int type) {
        List<AccountBean> list = new ArrayList<>();
        list.add(new AccountBean("SELECTED_PROJECT", 1));
        list.add(new AccountBean("SELECTED_DATE", 1));
        list.add(new AccountBean("bill_type", 1));
        if (1 == type) {
            list.add(new AccountBean("group_member_count", 14));
        } else {
            list.add(new AccountBean("group_member", 1));
        }
        // BORROW paired with 9 is added after the member row for every type.
        list.add(new AccountBean("BORROW", 9));
        return list;
    }

    /**
     * 修改结算
     */
    public static List<AccountBean> getAccountModifyBanlance() {
        // Takes no type: the list always has the single-member key and no bill_type row.
        List<AccountBean> list = new ArrayList<>();
        list.add(new AccountBean("SELECTED_PROJECT", 1));
        list.add(new AccountBean("SELECTED_DATE", 1));
        list.add(new AccountBean("group_member", 1));
        list.add(new AccountBean("BORROW", 9));
        return list;
    }


}
