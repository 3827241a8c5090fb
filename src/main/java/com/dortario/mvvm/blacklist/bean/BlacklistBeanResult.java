/*
 * Carries one blacklist query result: a list of BlacklistBean entries and an int flag. Both are
 * set and read through plain accessors with no checks or defaults beyond Java's null and 0.
 */
package com.dortario.mvvm.blacklist.bean;

import java.util.List;

public class BlacklistBeanResult {
    private List<BlacklistBean> list;
    private int is_exists_balck_list_record;

    public List<BlacklistBean> getList() {
        return list;
    }

    public void setList(List<BlacklistBean> list) {
        this.list = list;
    }

    public int getIs_exists_balck_list_record() {
        return is_exists_balck_list_record;
    }

    public void setIs_exists_balck_list_record(int is_exists_balck_list_record) {
        this.is_exists_balck_list_record = is_exists_balck_list_record;
    }
}
