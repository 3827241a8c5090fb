/*
 * Lets a caller read the current selection: the work-type level, the city name and code, and the
 * work-type id and name.
 */
package com.dortario.listener;

public interface FindWorkSelectListener {
    int getSelectedWorkTypeLevel();

    String getSelectCityName();

    /**
     * 城市、工种一起选的时候，返回一级工种code
     */
    String getSelectWorkTypeId();

    /**
     * 返回最后一级工种名称
     */
    String getSelectWorkTypeName();

    String getSelectCityCode();
}
