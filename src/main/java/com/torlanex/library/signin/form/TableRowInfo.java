/*
 * Holds the text of one table row as plain strings: three values fixed by the constructor and
 * thirty-one day cells filled one at a time through setD1 to setD31. No getters exist for the day
 * cells and nothing here reads them, so each setter only stores its argument. A cell whose setter
 * is never called stays null.
 */
package com.torlanex.library.signin.form;

/**
 * One row of the monthly sign-in table: the person (name, "real name,uid"), the month's total,
 * the half-day it stands for (time, on or off duty), and the cell of each day d1..d31 ("已签" or
 * "未签"). The table reads the fields by name; the day setters are called by name as well.
 */
public class TableRowInfo {
    /**
     * Name, total and time are written only by the constructor and have no setters, so a row keeps
     * these three values for its lifetime.
     */
    private String name;
    private String total;
    private String time;
    /**
     * Field dN holds the cell for day N, so d1 is the first day and d31 the last; any day the
     * caller never sets, such as d29 to d31 in a shorter month, remains null.
     */
    private String d1;
    private String d2;
    private String d3;
    private String d4;
    private String d5;
    private String d6;
    private String d7;
    private String d8;
    private String d9;
    private String d10;
    private String d11;
    private String d12;
    private String d13;
    private String d14;
    private String d15;
    private String d16;
    private String d17;
    private String d18;
    private String d19;
    private String d20;
    private String d21;
    private String d22;
    private String d23;
    private String d24;
    private String d25;
    private String d26;
    private String d27;
    private String d28;
    private String d29;
    private String d30;
    private String d31;

    /**
     * Takes the three values in the order name, total, time; all three are strings and none is
     * checked, so swapped arguments are stored under the wrong fields without error.
     */
    public TableRowInfo(String name, String total, String time) {
        this.name = name;
        this.total = total;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getTime() {
        return time;
    }

    /**
     * Each setDN stores its argument in dN exactly as given, with no check; null is accepted, and
     * calling the same setter twice keeps only the last value.
     */
    public void setD1(String d1) {
        this.d1 = d1;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }

    public void setD3(String d3) {
        this.d3 = d3;
    }

    public void setD4(String d4) {
        this.d4 = d4;
    }

    public void setD5(String d5) {
        this.d5 = d5;
    }

    public void setD6(String d6) {
        this.d6 = d6;
    }

    public void setD7(String d7) {
        this.d7 = d7;
    }

    public void setD8(String d8) {
        this.d8 = d8;
    }

    public void setD9(String d9) {
        this.d9 = d9;
    }

    public void setD10(String d10) {
        this.d10 = d10;
    }

    public void setD11(String d11) {
        this.d11 = d11;
    }

    public void setD12(String d12) {
        this.d12 = d12;
    }

    public void setD13(String d13) {
        this.d13 = d13;
    }

    public void setD14(String d14) {
        this.d14 = d14;
    }

    public void setD15(String d15) {
        this.d15 = d15;
    }

    public void setD16(String d16) {
        this.d16 = d16;
    }

    public void setD17(String d17) {
        this.d17 = d17;
    }

    public void setD18(String d18) {
        this.d18 = d18;
    }

    public void setD19(String d19) {
        this.d19 = d19;
    }

    public void setD20(String d20) {
        this.d20 = d20;
    }

    public void setD21(String d21) {
        this.d21 = d21;
    }

    public void setD22(String d22) {
        this.d22 = d22;
    }

    public void setD23(String d23) {
        this.d23 = d23;
    }

    public void setD24(String d24) {
        this.d24 = d24;
    }

    public void setD25(String d25) {
        this.d25 = d25;
    }

    public void setD26(String d26) {
        this.d26 = d26;
    }

    public void setD27(String d27) {
        this.d27 = d27;
    }

    public void setD28(String d28) {
        this.d28 = d28;
    }

    public void setD29(String d29) {
        this.d29 = d29;
    }

    public void setD30(String d30) {
        this.d30 = d30;
    }

    public void setD31(String d31) {
        this.d31 = d31;
    }
}
