/*
 * Mutable list-row bean with a company name, an amount stored as a double, and two boolean flags.
 * Each getter returns its field unchanged and each setter overwrites it without any checks.
 */
package com.dortario.mvvm.costbudget.bean;

public class CostBudgetProjectListBean {
    private String companyName;
    /**
     * Both flags start false, and nothing here ties added to choose, so setting one leaves the
     * other as it was.
     */
    private boolean added;
    private boolean choose;
    private double money;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
