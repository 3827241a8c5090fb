package com.dortario.mvvm.receive_payment.bean;

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;
import java.io.Serializable;

/**
 * A type of payment received to pick. Type 1 marks a built-in one, which can be neither renamed
 * nor deleted.
 */
public class SelectTypeReceiveBean extends SelectTypeBean implements Serializable {
    private int id;
    private String name;
    private int type;

    public SelectTypeReceiveBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getTag_type_name() {
        return name;
    }

    @Override
    public boolean isDefault() {
        return type == 1;
    }
}
