/*
 * Gson-mapped holder for one boolean privilege flag, has_priv, read through a getter and set
 * through a setter; it is false when the key is absent.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

public class CreatePrivilegeBean {


    /**
     * has_priv : true
     */

    @SerializedName("has_priv")
    private boolean has_priv;

    public boolean isHas_priv() {
        return has_priv;
    }

    public void setHas_priv(boolean has_priv) {
        this.has_priv = has_priv;
    }
}
