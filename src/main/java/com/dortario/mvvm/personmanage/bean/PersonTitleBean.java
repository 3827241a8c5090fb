package com.dortario.mvvm.personmanage.bean;

import java.io.Serializable;

/**
 * One level of the department path shown above the member list: its text, the position of the
 * department in its parent's list, and the page it was at.
 */
public class PersonTitleBean implements Serializable {
    private String describe;
    private int position;
    private int page;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
