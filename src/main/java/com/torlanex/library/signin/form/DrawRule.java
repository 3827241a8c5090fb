/*
 * Declares the calls a sign-in table drawer exposes: build the fixed and per-day columns, switch
 * month, configure the table, then supply raw data.
 */
package com.torlanex.library.signin.form;

import com.bin.david.form.core.SmartTable;

public interface DrawRule<T> {
    //修改备注名称
    void changeColumnName();
    //修改指定年月
    void changeYearMonth(int year, int month);
    //修改日期列
    void changeDaysColumns(int day);
    //初始化列字段
    void initFixedColumns();
    //初始化表格配置
    void initConfig(SmartTable<T> smartTable);
    //设置原始数据
    void setOriginalSource(Object object);
}
