package com.torlanex.library.notebook.bean;

import java.util.List;

/**
 * The "data" object of the notebook list calls: the rows under "list".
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
