package com.dortario.mvvm.payment_request.bean;

import java.io.Serializable;

/**
 * A level of supervisor (1 direct, 2 second level, ...) that may be made approver.
 */
public class DirectorLevelBean implements Serializable {
    private int level;
    private String levelName;

    public DirectorLevelBean(int level, String levelName) {
        this.level = level;
        this.levelName = levelName;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }
}
