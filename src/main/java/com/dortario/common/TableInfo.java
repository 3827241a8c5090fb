/*
 * Holds one person's row of an attendance table: a name, an optional name id, a time value, and
 * one text cell for each day from 1 to 31. It also holds the attendance-day count, a total, and an
 * optional list form of the attendance. The static constants repeat the field names exactly, so
 * code that addresses cells by key can use them instead of literal strings. Rows are built with
 * one of four constructors and then filled or read through getters and setters. Nothing here keeps
 * the per-day fields, the totals and the list in step.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class TableInfo implements Serializable {
    /**
     * Each constant's value is identical to the field it names, e.g. WORKTIME12 is "work_time12"
     * and ALWORKTIME is "all_work_time", so renaming a field without changing its constant breaks
     * that match.
     */
    public final static String NAME = "name";
    public final static String TIME = "time";
    public final static String WORKTIME1 = "work_time1";
    public final static String WORKTIME2 = "work_time2";
    public final static String WORKTIME3 = "work_time3";
    public final static String WORKTIME4 = "work_time4";
    public final static String WORKTIME5 = "work_time5";
    public final static String WORKTIME6 = "work_time6";
    public final static String WORKTIME7 = "work_time7";
    public final static String WORKTIME8 = "work_time8";
    public final static String WORKTIME9 = "work_time9";
    public final static String WORKTIME10 = "work_time10";
    public final static String WORKTIME11 = "work_time11";
    public final static String WORKTIME12 = "work_time12";
    public final static String WORKTIME13 = "work_time13";
    public final static String WORKTIME14 = "work_time14";
    public final static String WORKTIME15 = "work_time15";
    public final static String WORKTIME16 = "work_time16";
    public final static String WORKTIME17 = "work_time17";
    public final static String WORKTIME18 = "work_time18";
    public final static String WORKTIME19 = "work_time19";
    public final static String WORKTIME20 = "work_time20";
    public final static String WORKTIME21 = "work_time21";
    public final static String WORKTIME22 = "work_time22";
    public final static String WORKTIME23 = "work_time23";
    public final static String WORKTIME24 = "work_time24";
    public final static String WORKTIME25 = "work_time25";
    public final static String WORKTIME26 = "work_time26";
    public final static String WORKTIME27 = "work_time27";
    public final static String WORKTIME28 = "work_time28";
    public final static String WORKTIME29 = "work_time29";
    public final static String WORKTIME30 = "work_time30";
    public final static String WORKTIME31 = "work_time31";
    public final static String WORKDAY = "work_day";
    public final static String ALWORKTIME = "all_work_time";


    /**
     * 名字
     */
    private String name;
    /**
     * Set only by the three-argument constructor or setNameId; the other constructors leave it
     * null.
     */
    private String nameId;
    /**
     * 时间
     */
    private String time;
    /**
     * All day cells start as the empty string, so a row made by the no-argument, two- or
     * three-argument constructor returns "" rather than null for any day not set; if a caller
     * fills only days 1 to 30, work_time31 still reads "".
     */
    private String work_time1 = ""; // 1日

    private String work_time2 = ""; // 2日

    private String work_time3 = ""; // 3日

    private String work_time4 = ""; // 4日

    private String work_time5 = ""; // 5日

    private String work_time6 = ""; // 6日

    private String work_time7 = ""; // 7日

    private String work_time8 = ""; // 8日

    private String work_time9 = ""; // 9日

    private String work_time10 = ""; // 10日

    private String work_time11 = ""; // 11日

    private String work_time12 = ""; // 12日

    private String work_time13 = ""; //13日

    private String work_time14 = ""; //14日

    private String work_time15 = ""; //15日

    private String work_time16 = ""; //16日

    private String work_time17 = ""; //17日

    private String work_time18 = ""; // 18日

    private String work_time19 = ""; //19日

    private String work_time20 = ""; //20日

    private String work_time21 = ""; // 21日

    private String work_time22 = ""; // 22日

    private String work_time23 = ""; // 23日

    private String work_time24 = ""; // 24日

    private String work_time25 = ""; // 25日

    private String work_time26 = ""; // 26日

    private String work_time27 = ""; // 27日

    private String work_time28 = ""; //28日

    private String work_time29 = ""; //29日

    private String work_time30 = ""; //30日

    private String work_time31 = ""; //31日
    /**
     * These two also start as "" and change only through their setters; no constructor takes them
     * and nothing computes them from the day cells.
     */
    private String work_day = "";// 出勤天数
    private String all_work_time = "";// 总考勤工资

    /**
     * Starts null and is independent of work_time1 to work_time31: setting one never changes the
     * other.
     */
    private List<String> workTimes = null; // 考勤情况


    /**
     * Leaves name, nameId and time null and every other text field at "".
     */
    public TableInfo() {
    }

    /**
     * Sets name and time only; nameId stays null.
     */
    public TableInfo(String name, String time) {
        this.name = name;
        this.time = time;
    }

    /**
     * Note the argument order: the id comes third, after time, even though the field is declared
     * between them.
     */
    public TableInfo(String name, String time, String nameID) {
        this.name = name;
        this.nameId = nameID;
        this.time = time;
    }

    /**
     * Takes all 31 day cells in order after name and time, each stored as given, so a null
     * argument replaces the "" default with null; nameId, work_day, all_work_time and workTimes
     * keep their initial values.
     */
    public TableInfo(String name, String time, String workTime1, String workTime2, String workTime3, String workTime4,
                     String workTime5, String workTime6, String workTime7, String workTime8, String workTime9, String workTime10,
                     String workTime11, String workTime12, String workTime13, String workTime14, String workTime15, String workTime16,
                     String workTime17, String workTime18, String workTime19, String workTime20, String workTime21, String workTime22,
                     String workTime23, String workTime24, String workTime25, String workTime26, String workTime27, String workTime28,
                     String workTime29, String workTime30, String workTime31) {
        // Invokes Object's no-argument constructor, the same call Java makes implicitly, so it has
        // no extra effect.
        super();
        this.name = name;
        this.time = time;
        this.work_time1 = workTime1;
        this.work_time2 = workTime2;
        this.work_time3 = workTime3;
        this.work_time4 = workTime4;
        this.work_time5 = workTime5;
        this.work_time6 = workTime6;
        this.work_time7 = workTime7;
        this.work_time8 = workTime8;
        this.work_time9 = workTime9;
        this.work_time10 = workTime10;
        this.work_time11 = workTime11;
        this.work_time12 = workTime12;
        this.work_time13 = workTime13;
        this.work_time14 = workTime14;
        this.work_time15 = workTime15;
        this.work_time16 = workTime16;
        this.work_time17 = workTime17;
        this.work_time18 = workTime18;
        this.work_time19 = workTime19;
        this.work_time20 = workTime20;
        this.work_time21 = workTime21;
        this.work_time22 = workTime22;
        this.work_time23 = workTime23;
        this.work_time24 = workTime24;
        this.work_time25 = workTime25;
        this.work_time26 = workTime26;
        this.work_time27 = workTime27;
        this.work_time28 = workTime28;
        this.work_time29 = workTime29;
        this.work_time30 = workTime30;
        this.work_time31 = workTime31;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null for rows built without an id.
     */
    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    /**
     * The time text is returned exactly as stored, with no format check.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Returns "" until set, unless the 33-argument constructor or the setter stored null; the same
     * holds for every day getter below.
     */
    public String getWork_time1() {
        return work_time1;
    }

    /**
     * Accepts any string, including null or ""; no check ties the value to a day or a format, and
     * the same is true for all day setters.
     */
    public void setWork_time1(String work_time1) {
        this.work_time1 = work_time1;
    }

    public String getWork_time2() {
        return work_time2;
    }

    public void setWork_time2(String work_time2) {
        this.work_time2 = work_time2;
    }

    public String getWork_time3() {
        return work_time3;
    }

    public void setWork_time3(String work_time3) {
        this.work_time3 = work_time3;
    }

    public String getWork_time4() {
        return work_time4;
    }

    public void setWork_time4(String work_time4) {
        this.work_time4 = work_time4;
    }

    public String getWork_time5() {
        return work_time5;
    }

    public void setWork_time5(String work_time5) {
        this.work_time5 = work_time5;
    }

    public String getWork_time6() {
        return work_time6;
    }

    public void setWork_time6(String work_time6) {
        this.work_time6 = work_time6;
    }

    public String getWork_time7() {
        return work_time7;
    }

    public void setWork_time7(String work_time7) {
        this.work_time7 = work_time7;
    }

    public String getWork_time8() {
        return work_time8;
    }

    public void setWork_time8(String work_time8) {
        this.work_time8 = work_time8;
    }

    public String getWork_time9() {
        return work_time9;
    }

    public void setWork_time9(String work_time9) {
        this.work_time9 = work_time9;
    }

    public String getWork_time10() {
        return work_time10;
    }

    public void setWork_time10(String work_time10) {
        this.work_time10 = work_time10;
    }

    public String getWork_time11() {
        return work_time11;
    }

    public void setWork_time11(String work_time11) {
        this.work_time11 = work_time11;
    }

    public String getWork_time12() {
        return work_time12;
    }

    public void setWork_time12(String work_time12) {
        this.work_time12 = work_time12;
    }

    public String getWork_time13() {
        return work_time13;
    }

    public void setWork_time13(String work_time13) {
        this.work_time13 = work_time13;
    }

    public String getWork_time14() {
        return work_time14;
    }

    public void setWork_time14(String work_time14) {
        this.work_time14 = work_time14;
    }

    public String getWork_time15() {
        return work_time15;
    }

    public void setWork_time15(String work_time15) {
        this.work_time15 = work_time15;
    }

    public String getWork_time16() {
        return work_time16;
    }

    public void setWork_time16(String work_time16) {
        this.work_time16 = work_time16;
    }

    public String getWork_time17() {
        return work_time17;
    }

    public void setWork_time17(String work_time17) {
        this.work_time17 = work_time17;
    }

    public String getWork_time18() {
        return work_time18;
    }

    public void setWork_time18(String work_time18) {
        this.work_time18 = work_time18;
    }

    public String getWork_time19() {
        return work_time19;
    }

    public void setWork_time19(String work_time19) {
        this.work_time19 = work_time19;
    }

    public String getWork_time20() {
        return work_time20;
    }

    /**
     * Like every day cell, this one is written independently, so filling it does not update
     * work_day or all_work_time.
     */
    public void setWork_time20(String work_time20) {
        this.work_time20 = work_time20;
    }

    public String getWork_time21() {
        return work_time21;
    }

    public void setWork_time21(String work_time21) {
        this.work_time21 = work_time21;
    }

    public String getWork_time22() {
        return work_time22;
    }

    public void setWork_time22(String work_time22) {
        this.work_time22 = work_time22;
    }

    public String getWork_time23() {
        return work_time23;
    }

    public void setWork_time23(String work_time23) {
        this.work_time23 = work_time23;
    }

    public String getWork_time24() {
        return work_time24;
    }

    public void setWork_time24(String work_time24) {
        this.work_time24 = work_time24;
    }

    public String getWork_time25() {
        return work_time25;
    }

    public void setWork_time25(String work_time25) {
        this.work_time25 = work_time25;
    }

    public String getWork_time26() {
        return work_time26;
    }

    public void setWork_time26(String work_time26) {
        this.work_time26 = work_time26;
    }

    public String getWork_time27() {
        return work_time27;
    }

    public void setWork_time27(String work_time27) {
        this.work_time27 = work_time27;
    }

    public String getWork_time28() {
        return work_time28;
    }

    public void setWork_time28(String work_time28) {
        this.work_time28 = work_time28;
    }

    public String getWork_time29() {
        return work_time29;
    }

    public void setWork_time29(String work_time29) {
        this.work_time29 = work_time29;
    }

    public String getWork_time30() {
        return work_time30;
    }

    public void setWork_time30(String work_time30) {
        this.work_time30 = work_time30;
    }

    /**
     * The 31st cell exists on every row regardless of month length; when no value is given it
     * keeps "" by default.
     */
    public String getWork_time31() {
        return work_time31;
    }

    public void setWork_time31(String work_time31) {
        this.work_time31 = work_time31;
    }

    /**
     * Returns the stored text as is; it is not derived from the day cells, so it can disagree with
     * them if callers set them separately.
     */
    public String getWork_day() {
        return work_day;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }

    /**
     * Like work_day, a free-form string with "" as default; any arithmetic on it needs parsing by
     * the caller.
     */
    public String getAll_work_time() {
        return all_work_time;
    }

    public void setAll_work_time(String all_work_time) {
        this.all_work_time = all_work_time;
    }

    @Override
    public String toString() {
        // Includes only the name, so the printed form shows no time, nameId or day cells, and two
        // different rows with the same name print identically.
        return "TableInfo{" +
                "name='" + name + '\'' +
                '}';
    }

    /**
     * Returns null unless setWorkTimes was called.
     */
    public List<String> getWorkTimes() {
        return workTimes;
    }

    /**
     * Keeps the list reference passed in, not a copy, and does not copy its entries into
     * work_time1 to work_time31.
     */
    public void setWorkTimes(List<String> workTimes) {
        this.workTimes = workTimes;
    }
}
