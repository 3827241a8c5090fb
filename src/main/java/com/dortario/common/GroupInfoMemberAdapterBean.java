/*
 * Serializable pair of an int item type and one JgjAddrList entry, each with a plain getter and
 * setter. The entry is null until set, and nothing ties any item type to having an entry.
 */
package com.dortario.common;

import java.io.Serializable;

public class GroupInfoMemberAdapterBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int itemType;
    private JgjAddrList jgjAddrListBean;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public JgjAddrList getJgjAddrListBean() {
        return jgjAddrListBean;
    }

    public void setJgjAddrListBean(JgjAddrList jgjAddrListBean) {
        this.jgjAddrListBean = jgjAddrListBean;
    }
}

