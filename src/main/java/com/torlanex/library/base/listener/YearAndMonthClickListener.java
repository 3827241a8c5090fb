package com.torlanex.library.base.listener;

/**
 * Year and month picked (YearAndMonthClick(year, month)); the app listener of the same name.
 */
public interface YearAndMonthClickListener extends com.dortario.listener.YearAndMonthClickListener {
}
