/*
 * Holds one function entry for display: its label and icon, an enable flag with a message, whether
 * a red dot shows, and an optional FunctionModelList.
 */
package com.dortario.fragment.home.bean;

import com.dortario.common.home.FunctionModelList;

import java.io.Serializable;

public class TopListFunctionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    /** 图标：网络地址（String）或本地资源 id（Integer） */
    public Object icon;
    /**
     * The red dot is the only display flag with a setter, so it can be switched after the entry is
     * built.
     */
    private boolean redShow;
    public String text;
    private int id;
    /**
     * Kept as a string rather than a boolean; this class does not check its values.
     */
    public String enable;
    public String msg;
    private FunctionModelList functionModelList;

    public String getKey() {
        return key;
    }

    /**
     * Callers must check the icon's runtime type (String or Integer, as the field comment says)
     * before using it.
     */
    public Object getIcon() {
        return icon;
    }

    public boolean isRedShow() {
        return redShow;
    }

    public void setRedShow(boolean redShow) {
        this.redShow = redShow;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public String getEnable() {
        return enable;
    }

    public String getMsg() {
        return msg;
    }

    public FunctionModelList getFunctionModelList() {
        return functionModelList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFunctionModelList(FunctionModelList functionModelList) {
        this.functionModelList = functionModelList;
    }
}
