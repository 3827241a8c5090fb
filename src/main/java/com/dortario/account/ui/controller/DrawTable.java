/*
 * Interface for a component that fills a month table from attendance records. It sets up records
 * and day columns, then draws a basic layout plus one layout for each month length.
 */
package com.dortario.account.ui.controller;

import com.dortario.common.MergeRecord;
import com.dortario.common.TableInfo;

import java.util.List;
import java.util.Map;

/**
 * @描述 绘制表格接口
 */
public interface DrawTable {
    //初始化数据
    void initRecord();
    void initAllDayColumns();
    void drawBasic();
    /**
     * There is one draw method for each month length from 28 to 31 days.
     */
    void drawDay28();
    void drawDay29();
    void drawDay30();
    void drawDay31();

    void upDateTable(int year, int month, int day);

    List<TableInfo> assembleDailyRecord(Map<Integer, MergeRecord.RecordList> worksAttendenceRecord);
}
