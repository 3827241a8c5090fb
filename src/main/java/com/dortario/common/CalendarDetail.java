/*
 * Holds one day's record summary for a calendar cell: the day number and date string, normal and
 * overtime hour texts, head count, rest type, and int flags telling which kinds of record exist
 * that day. It is a plain getter/setter holder with no logic. Flags and hour texts are stored
 * exactly as received, and date and work_date are not kept in step.
 */
package com.dortario.common;

public class CalendarDetail {
    private int date;               //时间
    private String overtime;        //加班 有数字代表加班
    private String manhour;        //正常有数字代表正常
    private String working_hours;    //工时 有时间显示时间
    private String overtime_hours;    //加班时间 有时间显示时间

    /**
     * Each is-flag is an int that reads 0 until set, so a fresh instance shows no records of any
     * kind.
     */
    private int is_contract;    //合同
    private int is_borrow;      //lending_borrowing:借支
    private int is_balance;
    private int is_notes;      //杂项记录
    private int is_record;      //记工记录
    private int person_num;     //人数
    /**
     * Unset reads 0, which is outside the listed codes 1 to 3.
     */
    private int is_rest;        //休息类型 1休息，2误工，3其他
    private String work_date;   //日期

    public int getIs_record() {
        return is_record;
    }

    public void setIs_record(int is_record) {
        this.is_record = is_record;
    }

    public int getIs_contract() {
        return is_contract;
    }

    public void setIs_contract(int is_contract) {
        this.is_contract = is_contract;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public int getIs_balance() {
        return is_balance;
    }

    public void setIs_balance(int is_balance) {
        this.is_balance = is_balance;
    }

    public int getIs_notes() {
        return is_notes;
    }

    public void setIs_notes(int is_notes) {
        this.is_notes = is_notes;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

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

    public String getOvertime_hours() {
        return overtime_hours;
    }

    public void setOvertime_hours(String overtime_hours) {
        this.overtime_hours = overtime_hours;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public int getIs_rest() {
        return is_rest;
    }

    public void setIs_rest(int is_rest) {
        this.is_rest = is_rest;
    }

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }
}
