/*
 * Wraps one String flag, set by the constructor or the setter and held as text, so "1" rather than
 * 1; the fixed serialVersionUID keeps its serialization id stable across edits.
 */
package com.dortario.work.bean;

import java.io.Serializable;

/**
 * Describe: 缓存首页中的发现功能
 */
public class HomePageFindBean implements Serializable {

    private static final long serialVersionUID = 7674583889063983968L;
    // 否隐藏发现功能 1不显示 0显示
    private String find;

    public HomePageFindBean(String find) {
        this.find = find;
    }

    public HomePageFindBean() {
    }

    public String getFind() {
        return find;
    }

    public void setFind(String find) {
        this.find = find;
    }
}
