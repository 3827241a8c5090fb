package com.dortario.mvvm.receive_payment.bean;

import java.io.Serializable;

/**
 * Reply to adding or renaming a type or unit: its id.
 */
public class EditTypeReceiveBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
