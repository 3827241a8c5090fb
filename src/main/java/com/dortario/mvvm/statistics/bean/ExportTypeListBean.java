package com.dortario.mvvm.statistics.bean;

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;
import java.io.Serializable;

/**
 * A kind of attendance export (0 monthly summary, 1 original records). These are fixed, so none
 * can be renamed or deleted.
 */
public class ExportTypeListBean extends SelectTypeBean implements Serializable {
    private int index;
    private String tag_type_name;

    public ExportTypeListBean(int index, String tag_type_name) {
        this.index = index;
        this.tag_type_name = tag_type_name;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getTag_type_name() {
        return tag_type_name;
    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
