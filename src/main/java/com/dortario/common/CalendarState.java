package com.dortario.common;

/**
 * getCellData turns CURRENT_MONTH_DAY into TODAY or UNREACH_DAY for the current month.
 */
public enum CalendarState {
    TODAY,//今天
    CURRENT_MONTH_DAY,//当前月
    PAST_MONTH_DAY,//最近过去月
    NEXT_MONTH_DAY,//最近下个月
    UNREACH_DAY,//未到达某一天
    CLICK_DATE//点击某一天

}
