package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;
import java.io.Serializable;

/**
 * A fee (payment) type with the price entered for it. Type 0 is one the company added itself and
 * may rename or delete; the other types are built in.
 */
public class FeeItemInfoForAddedDto extends SelectTypeBean implements Serializable {
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("type_name")
    public String typeName;
    @SerializedName("price")
    public Double price;
    @SerializedName("type")
    public int type;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getTag_type_name() {
        return typeName;
    }

    /**
     * Built-in types (any type but 0) can be neither renamed nor deleted.
     */
    @Override
    public boolean isDefault() {
        return type != 0;
    }
}
