/*
 * An entry for a single-choice list: a display name, a number string, a selected flag, optional
 * text styling and a second flag. The constructors chain upward, each one adding fields to the one
 * before. Any argument not given falls back to the type default: null, false, 0 or 0f.
 */
package com.dortario.common;

import java.io.Serializable;

public class SingleSelected implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String selecteNumber;
    private boolean selected;
    /**
     * The name's colour and size (sp) in the list; 0 keeps the list's own.
     */
    private int textColor;
    /**
     * Stays 0f unless the six-argument constructor or the setter supplies a size, because the
     * shorter constructors never touch it.
     */
    private float textSize;
    /**
     * The second flag some lists set on an entry (the batch wage change, the quit/delete button);
     * no list reads it.
     */
    private boolean marked;

    public SingleSelected() {
    }

    public SingleSelected(String name, String selecteNumber) {
        this.name = name;
        this.selecteNumber = selecteNumber;
    }

    public SingleSelected(String name, String selecteNumber, boolean selected) {
        this(name, selecteNumber);
        this.selected = selected;
    }

    /**
     * The argument order differs from the three-argument form: the flags come before the number.
     * For example, new SingleSelected("A", true, false, "2") gives selected true, marked false and
     * number "2".
     */
    public SingleSelected(String name, boolean selected, boolean marked, String selecteNumber) {
        this(name, selecteNumber, selected);
        this.marked = marked;
    }

    /**
     * Adds colour and size on top of the four-argument form, which sets the name, both flags and
     * the number first.
     */
    public SingleSelected(String name, boolean selected, boolean marked, String selecteNumber, int textColor, float textSize) {
        this(name, selected, marked, selecteNumber);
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

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
