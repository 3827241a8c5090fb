package com.dortario.util.chinacalendar;

/**
 * Calendar texts (week day, lunar day); the base library's helper under the name the app's
 * calendar screens use.
 */
public class CalendarUtils extends com.torlanex.library.base.utils.CalendarUtils {
}
