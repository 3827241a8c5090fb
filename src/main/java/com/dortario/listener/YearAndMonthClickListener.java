/*
 * A callback that receives the year and month that were clicked.
 */
package com.dortario.listener;

public interface YearAndMonthClickListener {
    void YearAndMonthClick(String year,String month);
}
