/*
 * Holds string keys for a selected city, sort and work type, each as a name and an id, plus a work
 * level.
 */
package com.dortario.util.job;

public class WorkConstance {
    public final static String SELECTED_CITY_NAME = "select_city_name";
    public final static String SELECTED_CITY_CODE = "select_city_code";
    public final static String SELECTED_SORT_NAME = "select_sort_name";
    public final static String SELECTED_SORT_ID = "select_sort_id";
    public final static String SELECTED_WORK_TYPE_NAME = "select_work_type_name";
    public final static String WORK_LEVEL = "work_level";
    /**
     * The value ends in "code", not "id", so keep it unchanged wherever stored data uses it.
     */
    public final static String SELECTED_WORK_TYPE_ID = "select_work_type_code";
}
