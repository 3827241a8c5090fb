/*
 * List entry for one team member: it wraps a JgjAddrList user and reports item type 3 to a
 * multi-type adapter.
 */
package com.dortario.principal.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.JgjAddrList;

public class ExpChildBean implements MultiItemEntity {
    private JgjAddrList user;

    public JgjAddrList getUser() {
        return user;
    }

    public void setUser(JgjAddrList user) {
        this.user = user;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
