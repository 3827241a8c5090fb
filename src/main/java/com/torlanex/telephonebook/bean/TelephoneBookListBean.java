/*
 * Serializable wrapper holding a list of TelephoneBookBean entries; the accessors store and return
 * the same list reference.
 */
package com.torlanex.telephonebook.bean;

import java.io.Serializable;
import java.util.List;

public class TelephoneBookListBean implements Serializable {
    private List<TelephoneBookBean> list;

    public List<TelephoneBookBean> getList() {
        return list;
    }

    public void setList(List<TelephoneBookBean> list) {
        this.list = list;
    }
}
