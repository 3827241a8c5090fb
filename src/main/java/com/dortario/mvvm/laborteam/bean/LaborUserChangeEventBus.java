/*
 * Event carrying a change to a labour member: a type code, the member's telephone and a flag set
 * through setAddOrDelete.
 */
package com.dortario.mvvm.laborteam.bean;

import java.io.Serializable;

public class LaborUserChangeEventBus implements Serializable {
    public static final int TYPE_REFRESH_SELECT = 0;

    /**
     * Defaults to -1 but the constructor sets it; TYPE_REFRESH_SELECT is 0.
     */
    public int type = -1;

    private String telephone;
    private boolean addOrDelete;

    public LaborUserChangeEventBus(int type) {
        this.type = type;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isAddOrDelete() {
        return addOrDelete;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setAddOrDelete(boolean addOrDelete) {
        this.addOrDelete = addOrDelete;
    }
}
