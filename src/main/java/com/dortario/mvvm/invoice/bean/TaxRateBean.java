package com.dortario.mvvm.invoice.bean;

import java.io.Serializable;

/**
 * A tax rate to pick, in percent, and whether it is the chosen one.
 */
public class TaxRateBean implements Serializable {
    private boolean selected;
    private String rate;

    public TaxRateBean() {
    }

    public TaxRateBean(boolean selected, String rate) {
        this.selected = selected;
        this.rate = rate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
