/*
 * Holds one row: left and right text, an optional tag, and a right text color. childList can hold
 * further rows of this same type, so instances form a tree of any depth. dataChild carries an
 * arbitrary Object payload, and id is an int marker that defaults to 0.
 */
package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyTeamUserInfoBean implements Serializable {
    public String leftText;//左侧文字内容
    public String rightText;//右侧文字内容
    public String tag;//无值为显示内容和掉APP接口进行区别，有值表示新的接口方式需要进行标记区别
    public String rightTextColor;//色值
    /**
     * Null until set, so a leaf row has a null childList, not an empty one, and walking the tree
     * needs a null check at each level.
     */
    public List<CompanyTeamUserInfoBean> childList;//new DetailItemBean不应该有的,添加属性方便组合(下级team)
    /**
     * dataChild is typed as Object, so readers must cast it to whatever type the code that set it
     * stored.
     */
    public Object dataChild;
    public int id;//唯一标记

    /**
     * The three convenience constructors set the first two, three or four text fields in order.
     * Fields not passed stay null, and no constructor sets childList, dataChild or id.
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
