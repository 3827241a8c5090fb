package com.dortario.mvvm.contract.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A contact person of a cooperating unit. The contact list endpoint answers with the same type,
 * the contacts in list.
 */
public class ContactInfo implements Serializable {
    private String linkName;
    private String linkPhone;
    private String duty;
    private List<ContactInfo> list;

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getDuty() {
        return duty;
    }

    public List<ContactInfo> getList() {
        return list;
    }
}
