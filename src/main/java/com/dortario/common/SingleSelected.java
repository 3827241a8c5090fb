package com.dortario.common;

import java.io.Serializable;

public class SingleSelected implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String selecteNumber;
    private boolean selected;
    private boolean highlight;
    private int textColor;
    private int textSize;

    public SingleSelected(String name, String selecteNumber) {
        this.name = name;
        this.selecteNumber = selecteNumber;
    }

    public SingleSelected(String name, String selecteNumber, boolean selected) {
        this.name = name;
        this.selecteNumber = selecteNumber;
        this.selected = selected;
    }

    public SingleSelected(String name, boolean selected, boolean highlight, String selecteNumber, int textColor, int textSize) {
        this.name = name;
        this.selected = selected;
        this.highlight = highlight;
        this.selecteNumber = selecteNumber;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public String getName() {
        return name;
    }

    public String getSelecteNumber() {
        return selecteNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}

