/*
 * Serializable row model with left and right text, an optional tag and right-text color, an int id
 * and an arbitrary payload object. childList holds nodes of the same type, so rows can nest into a
 * tree of any depth; a null list marks a leaf. Serializing a bean also writes dataChild and every
 * child, so each payload object must itself be serializable or writing the object fails.
 */
package com.jz.sign.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 分类组
 */
public class CompanyTeamUserInfoBean implements Serializable {
    /**
     * 左边文字
     */
    public String leftText;

    /**
     * 右边文字
     */
    public String rightText;
    /**
     * Free-form tag; it is null unless one of the longer constructors or setTag sets it.
     */
    public String tag;
    /**
     * Color kept as a String, null unless given.
     */
    public String rightTextColor;

    /**
     * 附带的数据对象
     */
    public Object dataChild;

    /**
     * 子类集合
     */
    public List<CompanyTeamUserInfoBean> childList;
    /**
     * Defaults to 0 when never set.
     */
    public int id;

    /**
     * Each longer constructor sets one more field; the fields it leaves out stay null, and id
     * stays 0.
     */
    public CompanyTeamUserInfoBean(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public CompanyTeamUserInfoBean(String leftText, String rightText, String tag) {
        this.leftText = leftText;
        this.rightText = rightText;
        this.tag = tag;
    }

    public CompanyTeamUserInfoBean(String leftText, String rightText, String tag, String rightTextColor) {
        this.leftText = leftText;
        this.rightText = rightText;
        this.tag = tag;
        this.rightTextColor = rightTextColor;
    }

    public CompanyTeamUserInfoBean() {
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public List<CompanyTeamUserInfoBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CompanyTeamUserInfoBean> childList) {
        this.childList = childList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(String rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    /**
     * Returned as a plain Object, so callers must cast it to the type they stored.
     */
    public Object getDataChild() {
        return dataChild;
    }

    public void setDataChild(Object dataChild) {
        this.dataChild = dataChild;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
