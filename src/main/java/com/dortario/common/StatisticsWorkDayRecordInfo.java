/*
 * Carries one node of a statistics result whose children are the same type. A node can hold two
 * lists of further nodes and five single sub-nodes, so a full result forms a tree of these
 * objects. Hours, money, quantities and prices are kept as strings and only passed through, while
 * total, person_num and accounts_type are ints. Every accessor reads or writes one field with no
 * conversion or check, so an empty node returns null for objects and strings and 0 for ints.
 */
package com.dortario.common;

import com.jz.workspace.ui.labor.bean.WageStandardBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance walks the whole tree, including user_info, group_info and each
 * entry of wage_tpl. It succeeds only if those objects are serializable too.
 */
public class StatisticsWorkDayRecordInfo implements Serializable, Cloneable {

    /**
     * The hour and money values below are strings, so any arithmetic or formatting happens where
     * they are read, and an unset value is null rather than zero.
     */
    private String manhour;
    private String working_hours;
    private String overtime;
    private String overtime_hours;
    private String unitprice;

    private int accounts_type;
    private JgjAddrList user_info;
    private LaborGroupInfo group_info;
    /**
     * Child nodes of this same type; this list and month_list may each be null, and nothing here
     * limits how deep the nesting goes.
     */
    private ArrayList<StatisticsWorkDayRecordInfo> list;
    private int total;
    private String amounts;
    private ArrayList<StatisticsWorkDayRecordInfo> month_list;
    private String quantities;
    private String dates;
    private String manhour_total;
    private String quantities_total;
    private String group_name;
    private int person_num;
    private String sort_time;

    /**
     * One of five sub-nodes of this same type, together with attendance_type, contract_type,
     * expend_type and balance_type declared further down; each stays null until set.
     */
    private StatisticsWorkDayRecordInfo work_type;

    public StatisticsWorkDayRecordInfo getWork_type() {
        return work_type;
    }

    public void setWork_type(StatisticsWorkDayRecordInfo work_type) {
        this.work_type = work_type;
    }


    public StatisticsWorkDayRecordInfo getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(StatisticsWorkDayRecordInfo attendance_type) {
        this.attendance_type = attendance_type;
    }

    public StatisticsWorkDayRecordInfo getContract_type() {
        return contract_type;
    }

    public void setContract_type(StatisticsWorkDayRecordInfo contract_type) {
        this.contract_type = contract_type;
    }

    public StatisticsWorkDayRecordInfo getExpend_type() {
        return expend_type;
    }

    public void setExpend_type(StatisticsWorkDayRecordInfo expend_type) {
        this.expend_type = expend_type;
    }

    public StatisticsWorkDayRecordInfo getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(StatisticsWorkDayRecordInfo balance_type) {
        this.balance_type = balance_type;
    }

    /**
     * Declared after their accessors, which Java allows; where a field is declared has no effect
     * on behaviour.
     */
    private StatisticsWorkDayRecordInfo attendance_type;
    private StatisticsWorkDayRecordInfo contract_type;
    private StatisticsWorkDayRecordInfo expend_type;
    private StatisticsWorkDayRecordInfo balance_type;

    public String getManhour() {
        return manhour;
    }

    public void setManhour(String manhour) {
        this.manhour = manhour;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public void setWorking_hours(String working_hours) {
        this.working_hours = working_hours;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getOvertime_hours() {
        return overtime_hours;
    }

    public void setOvertime_hours(String overtime_hours) {
        this.overtime_hours = overtime_hours;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public JgjAddrList getUser_info() {
        return user_info;
    }

    public void setUser_info(JgjAddrList user_info) {
        this.user_info = user_info;
    }

    public LaborGroupInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(LaborGroupInfo group_info) {
        this.group_info = group_info;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this node's
     * children directly.
     */
    public ArrayList<StatisticsWorkDayRecordInfo> getList() {
        return list;
    }

    public void setList(ArrayList<StatisticsWorkDayRecordInfo> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAmounts() {
        return amounts;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public ArrayList<StatisticsWorkDayRecordInfo> getMonth_list() {
        return month_list;
    }

    public void setMonth_list(ArrayList<StatisticsWorkDayRecordInfo> month_list) {
        this.month_list = month_list;
    }


    public String getQuantities() {
        return quantities;
    }

    public void setQuantities(String quantities) {
        this.quantities = quantities;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getManhour_total() {
        return manhour_total;
    }

    public void setManhour_total(String manhour_total) {
        this.manhour_total = manhour_total;
    }

    public String getQuantities_total() {
        return quantities_total;
    }

    public void setQuantities_total(String quantities_total) {
        this.quantities_total = quantities_total;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public String getSort_time() {
        return sort_time;
    }

    public void setSort_time(String sort_time) {
        this.sort_time = sort_time;
    }


    /**
     * Typed as the general List interface, unlike list and month_list, which are fixed to
     * ArrayList; null until set.
     */
    private List<WageStandardBean> wage_tpl;

    public List<WageStandardBean> getWage_tpl() {
        return wage_tpl;
    }

    public void setWage_tpl(List<WageStandardBean> wage_tpl) {
        this.wage_tpl = wage_tpl;
    }
}
