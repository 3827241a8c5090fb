package com.dortario.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private String[] times;
    private List<JgjAddrList> records;
    private List<Integer> accountType;
    private ArrayList<LaborGroupInfo> groupInfos;
    private ArrayList<JgjAddrList> workers;
    private int is_note;
    private List<Integer> budgetType;
    private boolean selectAllGroup;
    private boolean selectAllWorkers;
    private boolean selectAllRecords;
    private List<Integer> quickTime;

    public String[] getTimes() {
        return times;
    }

    public void setTimes(String[] times) {
        this.times = times;
    }

    public List<JgjAddrList> getRecords() {
        return records;
    }

    public List<Integer> getAccountType() {
        return accountType;
    }

    public void setAccountType(List<Integer> accountType) {
        this.accountType = accountType;
    }

    public ArrayList<LaborGroupInfo> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(ArrayList<LaborGroupInfo> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public ArrayList<JgjAddrList> getWorkers() {
        return workers;
    }

    public void setWorkers(ArrayList<JgjAddrList> workers) {
        this.workers = workers;
    }

    public int getIs_note() {
        return is_note;
    }

    public List<Integer> getBudgetType() {
        return budgetType;
    }

    public boolean isSelectAllGroup() {
        return selectAllGroup;
    }

    public boolean isSelectAllWorkers() {
        return selectAllWorkers;
    }

    public boolean isSelectAllRecords() {
        return selectAllRecords;
    }

    public List<Integer> getQuickTime() {
        return quickTime;
    }
}

