/*
 * Switch row model whose status and name go to ItemCommonData; every constructor fixes the item
 * type at 1.
 */
package com.dortario.mvvm.set.bean;

import com.dortario.mvvm.company.bean.ItemCommonData;

public class CommonSwitchData extends ItemCommonData {

    /**
     * Set only through setUid; the four-argument constructor hands its uid to the superclass and
     * does not fill this field.
     */
    private String uid;

    public CommonSwitchData() {
        super(0, "");
        setItemType(1);

    }

    public CommonSwitchData(int status, String name) {
        super(status, name);
        setItemType(1);
    }

    public CommonSwitchData(int status, String name, String uid, boolean isSelect) {
        super(status, name, uid, isSelect);
        setItemType(1);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
