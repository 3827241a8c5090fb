package com.torlanex.telephonebook.bean;

import java.io.Serializable;

/**
 * One phone-book group (category): its id and name as the server sends them, plus the local
 * selection flag of the group lists.
 */
public class SelectGroupBean implements Serializable {
    private int id;
    private String cat_name;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
