package com.dortario.util.chinacalendar;

/**
 * Gregorian to Chinese lunar calendar conversion; the base library's converter under the name
 * the app's calendar screens use.
 */
public class ChineseCalendar extends com.torlanex.library.base.utils.ChineseCalendar {
}
