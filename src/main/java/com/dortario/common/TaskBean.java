package com.dortario.common;

import java.io.Serializable;

public class TaskBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String teamGroupId;
    private String groupName;
    private String teamProId;
    private String teamClassType;

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTeamProId() {
        return teamProId;
    }

    public String getTeamClassType() {
        return teamClassType;
    }
}

