/*
 * Serializable holder for one page of list items of any type, carrying an integer min_id and an
 * integer is_admin flag alongside the list; it has only plain getters and setters.
 */
package com.dortario.mvvm.signin.bean;

import java.io.Serializable;
import java.util.List;

public class ListWrapperBean<T> implements Serializable {
    private int min_id;
    private List<T> list;
    private int is_admin;

    public int getMin_id() {
        return min_id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
