/*
 * Serializable wrapper holding a list of SelectGroupBean entries; the accessors store and return
 * the same list reference.
 */
package com.torlanex.telephonebook.bean;

import java.io.Serializable;
import java.util.List;

public class GroupTagBean implements Serializable {
    private List<SelectGroupBean> list;

    public List<SelectGroupBean> getList() {
        return list;
    }

    public void setList(List<SelectGroupBean> list) {
        this.list = list;
    }
}
