/*
 * Serializable set of filter choices for a flow list: groups, workers and records, each with a
 * select-all flag, account and budget type lists, a note flag, quick-time choices and a four-slot
 * times array. Most members are plain getters and setters. appendTimes holds the only logic: it
 * fills either the start half or the end half of times, so the two bounds can be picked in
 * separate steps without losing each other.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class FlowOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private String[] times;
    private List<JgjAddrList> records;
    private List<Integer> accountType;
    private List<LaborGroupInfo> groupInfos;
    private List<JgjAddrList> workers;
    private int is_note;
    private List<Integer> budgetType;
    private boolean selectAllGroup;
    private boolean selectAllWorkers;
    private boolean selectAllRecords;
    private List<Integer> quickTime;

    public FlowOption() {
    }

    /**
     * Stores every argument by reference without copying the lists or the array, so later changes
     * made through the caller's references show up here.
     */
    public FlowOption(List<LaborGroupInfo> groupInfos, boolean selectAllGroup, List<JgjAddrList> workers, boolean selectAllWorkers,
                      List<JgjAddrList> records, boolean selectAllRecords, List<Integer> accountType, List<Integer> budgetType,
                      String[] times, int is_note, List<Integer> quickTime) {
        this.groupInfos = groupInfos;
        this.selectAllGroup = selectAllGroup;
        this.workers = workers;
        this.selectAllWorkers = selectAllWorkers;
        this.records = records;
        this.selectAllRecords = selectAllRecords;
        this.accountType = accountType;
        this.budgetType = budgetType;
        this.times = times;
        this.is_note = is_note;
        this.quickTime = quickTime;
    }

    /**
     * times holds the start date and its lunar text, then the end date and its lunar text; a pair
     * (date, lunar text) goes into the start or the end half.
     */
    public void appendTimes(String[] time, boolean isStart) {
        // A null array, or one of any length other than four, is replaced by a fresh four-slot
        // array; this drops whatever the old array held, including a bound set earlier.
        if (times == null || times.length != 4) {
            times = new String[4];
        }
        // Start fills slots 0 and 1, end fills slots 2 and 3. With isStart false and time {d, t},
        // slots 2 and 3 become d and t, and the start slots keep their values.
        int offset = isStart ? 0 : 2;
        // time must hold at least two elements, or this throws ArrayIndexOutOfBoundsException; a
        // null time throws NullPointerException.
        times[offset] = time[0];
        times[offset + 1] = time[1];
    }

    public String[] getTimes() {
        return times;
    }

    /**
     * The caller's array is kept as given; if it has length four, appendTimes then writes into
     * that same array in place.
     */
    public void setTimes(String[] times) {
        this.times = times;
    }

    public List<JgjAddrList> getRecords() {
        return records;
    }

    public void setRecords(List<JgjAddrList> records) {
        this.records = records;
    }

    public List<Integer> getAccountType() {
        return accountType;
    }

    public void setAccountType(List<Integer> accountType) {
        this.accountType = accountType;
    }

    public List<LaborGroupInfo> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<LaborGroupInfo> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public List<JgjAddrList> getWorkers() {
        return workers;
    }

    public void setWorkers(List<JgjAddrList> workers) {
        this.workers = workers;
    }

    public int getIs_note() {
        return is_note;
    }

    public void setIs_note(int is_note) {
        this.is_note = is_note;
    }

    public List<Integer> getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(List<Integer> budgetType) {
        this.budgetType = budgetType;
    }

    public boolean isSelectAllGroup() {
        return selectAllGroup;
    }

    public void setSelectAllGroup(boolean selectAllGroup) {
        this.selectAllGroup = selectAllGroup;
    }

    public boolean isSelectAllWorkers() {
        return selectAllWorkers;
    }

    public void setSelectAllWorkers(boolean selectAllWorkers) {
        this.selectAllWorkers = selectAllWorkers;
    }

    public boolean isSelectAllRecords() {
        return selectAllRecords;
    }

    public void setSelectAllRecords(boolean selectAllRecords) {
        this.selectAllRecords = selectAllRecords;
    }

    public List<Integer> getQuickTime() {
        return quickTime;
    }

    public void setQuickTime(List<Integer> quickTime) {
        this.quickTime = quickTime;
    }
}

