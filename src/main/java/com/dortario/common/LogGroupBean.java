package com.dortario.common;

import java.io.Serializable;

public class LogGroupBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cat_id;
    private String cat_name;
    private boolean checked;

    /**
     * The "所有类型" entry put before the log types: cat_id "0" asks for every type; it starts
     * checked.
     */
    public static LogGroupBean allLogType() {
        LogGroupBean bean = new LogGroupBean();
        bean.cat_id = "0";
        bean.cat_name = "所有类型";
        bean.checked = true;
        return bean;
    }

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

