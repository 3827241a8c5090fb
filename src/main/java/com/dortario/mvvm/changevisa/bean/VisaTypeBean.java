/*
 * Pairs a display name with a numeric visa-type code and exposes the name through
 * INameable.getName for pickers. Equality and hashing use only visaType, so two beans with the
 * same code but different names count as equal, for example in list lookups or sets.
 */
package com.dortario.mvvm.changevisa.bean;

import com.dialog.vo.INameable;

import java.util.Objects;

/**
 * description:签证类型
 */
public class VisaTypeBean implements INameable {
    private String typeName;

    private int visaType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisaTypeBean that = (VisaTypeBean) o;
        return visaType == that.visaType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(visaType);
    }

    public VisaTypeBean(String typeName, int visaType) {
        this.typeName = typeName;
        this.visaType = visaType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getVisaType() {
        return visaType;
    }

    public void setVisaType(int visaType) {
        this.visaType = visaType;
    }

    /**
     * Supplies the type name as the label INameable consumers display.
     */
    @Override
    public CharSequence getName() {
        return getTypeName();
    }
}
