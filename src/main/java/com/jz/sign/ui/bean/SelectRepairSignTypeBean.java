package com.jz.sign.ui.bean;

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;

import java.io.Serializable;

/**
 * A make-up sign type in the type sheet: type is SignClientUtil.SIGN_START or SIGN_END, title the
 * text shown.
 */
public class SelectRepairSignTypeBean extends SelectTypeBean implements Serializable {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public SelectRepairSignTypeBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override
    public String getTag_type_name() {
        return title;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
