package com.torlanex.library.notebook.enumclass;

/**
 * This is the display state of one calendar day. CLICK_DATE marks a tapped available date.
 */
public enum CalendarState {
    /** 今天 */
    TODAY,
    /** 当前月份的日期 */
    CURRENT_MONTH_DAY,
    /** 过去月份的日期 */
    PAST_MONTH_DAY,
    /** 下一个月的日期 */
    NEXT_MONTH_DAY,
    /** 未来时间的不可用的日期 */
    UNREACH_DAY,
    /** 单击可用日期的时候显示 */
    CLICK_DATE
}
