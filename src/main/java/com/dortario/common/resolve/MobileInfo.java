/*
 * A mutable serializable record of six values: model, brand, release and verName as strings, plus
 * screenWidth and screenHeight as ints. Every field has both a getter and a setter, so callers can
 * fill it one value at a time in any order. A string field that is never set stays null, and an
 * unset screen size reads as 0, so a reader cannot tell a missing size from a real zero.
 */
package com.dortario.common.resolve;

import java.io.Serializable;

public class MobileInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String model;
    private String brand;
    private int screenWidth;
    private int screenHeight;
    private String release;
    private String verName;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }
}
