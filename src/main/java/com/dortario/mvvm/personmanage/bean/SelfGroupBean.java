package com.dortario.mvvm.personmanage.bean;

import java.io.Serializable;

/**
 * A project of the user's own, as listed in the project drawer.
 */
public class SelfGroupBean implements Serializable {
    private int group_id;
    private String group_name;

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
