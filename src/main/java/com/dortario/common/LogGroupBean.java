package com.dortario.common;

import java.io.Serializable;

public class LogGroupBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cat_id;
    private String cat_name;
    private boolean checked;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

