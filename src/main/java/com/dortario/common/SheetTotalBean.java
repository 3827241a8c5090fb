/*
 * Holds the totals for a sheet: head counts for quantity, borrow, hourly and contract work, day
 * and hour sums split into contract and hourly groups, a borrow amount, a list of bill types and
 * an ordered map of per-key workload entries. Only storage happens here; nothing adds the values
 * up or checks that parts match their totals, so callers compute and set each one. It and its
 * nested ContractorQuantityBean implement Serializable, so a whole instance can pass through Java
 * serialization.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class SheetTotalBean implements Serializable {
    private int totalQuantityPerson;

    private int totalBorrowPerson;

    private int totalHourWorkPerson;

    private int totalContractWorkPerson;

    /**
     * The eight day and hour totals from here to totalHourOvertimeWorkDay have package-private
     * access, so any class in com.dortario.common can read or write them directly without the
     * setters.
     */
    float totalContractWorkDay;

    /**
     * float keeps about seven significant decimal digits, so large hour sums lose fractional
     * precision that the double fields keep.
     */
    float totalContractOverTimeHours;

    float totalContractAllDayWorkHours;
    /**
     * This and totalHourOvertimeWorkDay are double while their neighbours are float; storing
     * either into a float variable needs an explicit cast and may round.
     */
    double totalContractOvertimeWorkDay;

    float totalHourWorkDay;

    float totalHourOverTimeHours;

    float totalHourAllDayWorkHours;
    double totalHourOvertimeWorkDay;

    private float totalHourWorkTime;

    private float totalHourOverTime;

    private float totalContractWorkTime;

    private float totalContractOverTime;

    /**
     * totalBorrow is a double amount, kept apart from totalBorrowPerson, which counts people.
     */
    private double totalBorrow;

    /**
     * The bill type list is kept by reference, so later edits to the caller's list show through
     * getBill_type_arr.
     */
    private List<String> bill_type_arr;

    /**
     * LinkedHashMap returns entries in the order they were put, so iteration follows the caller's
     * insertion order; the declared type is the concrete class, so a HashMap or other Map cannot
     * be set here.
     */
    private LinkedHashMap<String, ContractorQuantityBean> linkedHashMap;

    public List<String> getBill_type_arr() {
        return bill_type_arr;
    }

    public void setBill_type_arr(List<String> bill_type_arr) {
        this.bill_type_arr = bill_type_arr;
    }

    public int getTotalQuantityPerson() {
        return totalQuantityPerson;
    }

    public void setTotalQuantityPerson(int totalQuantityPerson) {
        this.totalQuantityPerson = totalQuantityPerson;
    }

    public int getTotalBorrowPerson() {
        return totalBorrowPerson;
    }

    public void setTotalBorrowPerson(int totalBorrowPerson) {
        this.totalBorrowPerson = totalBorrowPerson;
    }

    public int getTotalHourWorkPerson() {
        return totalHourWorkPerson;
    }

    public void setTotalHourWorkPerson(int totalHourWorkPerson) {
        this.totalHourWorkPerson = totalHourWorkPerson;
    }

    public int getTotalContractWorkPerson() {
        return totalContractWorkPerson;
    }

    public void setTotalContractWorkPerson(int totalContractWorkPerson) {
        this.totalContractWorkPerson = totalContractWorkPerson;
    }

    public float getTotalContractWorkDay() {
        return totalContractWorkDay;
    }

    public void setTotalContractWorkDay(float totalContractWorkDay) {
        this.totalContractWorkDay = totalContractWorkDay;
    }

    public float getTotalContractOverTimeHours() {
        return totalContractOverTimeHours;
    }

    public void setTotalContractOverTimeHours(float totalContractOverTimeHours) {
        this.totalContractOverTimeHours = totalContractOverTimeHours;
    }

    public float getTotalContractAllDayWorkHours() {
        return totalContractAllDayWorkHours;
    }

    public void setTotalContractAllDayWorkHours(float totalContractAllDayWorkHours) {
        this.totalContractAllDayWorkHours = totalContractAllDayWorkHours;
    }

    public double getTotalContractOvertimeWorkDay() {
        return totalContractOvertimeWorkDay;
    }

    public void setTotalContractOvertimeWorkDay(double totalContractOvertimeWorkDay) {
        this.totalContractOvertimeWorkDay = totalContractOvertimeWorkDay;
    }

    public float getTotalHourWorkDay() {
        return totalHourWorkDay;
    }

    public void setTotalHourWorkDay(float totalHourWorkDay) {
        this.totalHourWorkDay = totalHourWorkDay;
    }

    public float getTotalHourOverTimeHours() {
        return totalHourOverTimeHours;
    }

    public void setTotalHourOverTimeHours(float totalHourOverTimeHours) {
        this.totalHourOverTimeHours = totalHourOverTimeHours;
    }

    public float getTotalHourAllDayWorkHours() {
        return totalHourAllDayWorkHours;
    }

    public void setTotalHourAllDayWorkHours(float totalHourAllDayWorkHours) {
        this.totalHourAllDayWorkHours = totalHourAllDayWorkHours;
    }

    public double getTotalHourOvertimeWorkDay() {
        return totalHourOvertimeWorkDay;
    }

    public void setTotalHourOvertimeWorkDay(double totalHourOvertimeWorkDay) {
        this.totalHourOvertimeWorkDay = totalHourOvertimeWorkDay;
    }

    public float getTotalHourWorkTime() {
        return totalHourWorkTime;
    }

    public void setTotalHourWorkTime(float totalHourWorkTime) {
        this.totalHourWorkTime = totalHourWorkTime;
    }

    public float getTotalHourOverTime() {
        return totalHourOverTime;
    }

    public void setTotalHourOverTime(float totalHourOverTime) {
        this.totalHourOverTime = totalHourOverTime;
    }

    public float getTotalContractWorkTime() {
        return totalContractWorkTime;
    }

    public void setTotalContractWorkTime(float totalContractWorkTime) {
        this.totalContractWorkTime = totalContractWorkTime;
    }

    public float getTotalContractOverTime() {
        return totalContractOverTime;
    }

    public void setTotalContractOverTime(float totalContractOverTime) {
        this.totalContractOverTime = totalContractOverTime;
    }

    public double getTotalBorrow() {
        return totalBorrow;
    }

    public void setTotalBorrow(double totalBorrow) {
        this.totalBorrow = totalBorrow;
    }

    public LinkedHashMap<String, ContractorQuantityBean> getLinkedHashMap() {
        return linkedHashMap;
    }

    public void setLinkedHashMap(LinkedHashMap<String, ContractorQuantityBean> linkedHashMap) {
        this.linkedHashMap = linkedHashMap;
    }

    /**
     * Static nested, so it exists without an outer SheetTotalBean; each map value pairs one unit
     * string with one amount, and nothing here converts between units.
     */
    public static class ContractorQuantityBean implements Serializable {//包工汇总总工

        private String units;//工作量的单位
        /**
         * quantities reads 0.0 and units null until set.
         */
        private double quantities;//工作量的值

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public double getQuantities() {
            return quantities;
        }

        public void setQuantities(double quantities) {
            this.quantities = quantities;
        }
    }
}
