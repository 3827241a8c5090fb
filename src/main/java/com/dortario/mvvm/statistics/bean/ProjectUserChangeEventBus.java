/*
 * Event payload that carries a selection-change type code and an optional group member info.
 */
package com.dortario.mvvm.statistics.bean;

import com.dortario.common.GroupMemberInfo;

import java.io.Serializable;

public class ProjectUserChangeEventBus implements Serializable {

    public static final int TYPE_REFRESH_SELECT = 0;
    public static final int TYPE_ALL_SELECT = 1;
    public static final int TYPE_ALL_NOT_SELECT = 2;
    public static final int TYPE_SELECT_CLOSE = 3;
    /**
     * Starts at -1, which matches none of the TYPE_ constants, when the no-argument constructor is
     * used.
     */
    public int type = -1;
    public GroupMemberInfo info;
    public ProjectUserChangeEventBus() {
    }

    public ProjectUserChangeEventBus(int type) {
        this.type = type;
    }
}
