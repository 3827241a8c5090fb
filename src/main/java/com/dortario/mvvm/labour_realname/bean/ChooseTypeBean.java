package com.dortario.mvvm.labour_realname.bean;

import java.io.Serializable;

/**
 * An entry of the real-name filter pop-ups: a type (1 work type, 2 position, ...), its id and
 * text, and whether it is chosen.
 */
public class ChooseTypeBean implements Serializable {
    private String id;
    private int type;
    private String describe;
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
