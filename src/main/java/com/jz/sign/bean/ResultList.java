package com.jz.sign.bean;

import java.util.List;

/**
 * The "data" object of the list calls of the sign-in service: the rows under "list".
 */
public class ResultList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
