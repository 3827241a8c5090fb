/*
 * Holds a child item's id and name, which Gson reads from the type_id and type_name keys. Both can
 * be set directly or through a setter, and the name is read back through getTag_type_name.
 */
package com.dortario.mvvm.payment_request.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The child item of a payment request.
 */
public class ChildOptionBean implements Serializable {
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("type_name")
    public String typeName;

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTag_type_name() {
        return typeName;
    }
}
