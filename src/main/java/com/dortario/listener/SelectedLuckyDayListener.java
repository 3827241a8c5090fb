/*
 * Callbacks for a picked year, month, day and type, and for a calendar pick result.
 */
package com.dortario.listener;

public interface SelectedLuckyDayListener {
    void selectedLuckyDayClick(String year, String month, int day, int type);
    void selectedCaldenerClick(String year,String str,String num,String result);

}
