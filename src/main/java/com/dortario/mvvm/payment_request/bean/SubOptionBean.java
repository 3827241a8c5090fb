package com.dortario.mvvm.payment_request.bean;

import com.google.gson.annotations.SerializedName;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;
import java.io.Serializable;

/**
 * A sub item (or child item) of a payment type to pick. Status "1" marks a built-in one, which
 * can be neither renamed nor deleted.
 */
public class SubOptionBean extends SelectTypeBean implements Serializable {
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("type_name")
    public String typeName;
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getTag_type_name() {
        return typeName;
    }

    @Override
    public boolean isDefault() {
        return "1".equals(status);
    }
}
