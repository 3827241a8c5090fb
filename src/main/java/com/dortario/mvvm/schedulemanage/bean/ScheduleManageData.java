/*
 * Holds one schedule plan as read-only values, read through getters only. Planned and real start
 * and end dates are kept as text, completion as float percents, and pictures and files as lists
 * that are returned without copying.
 */
package com.dortario.mvvm.schedulemanage.bean;

import com.dortario.common.Pdf;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A schedule plan (task) of a project: planned and real dates, planned and real completion in
 * percent, pictures and files.
 */
public class ScheduleManageData implements Serializable {
    private int id;
    private String plan_name;
    private String group_name;
    /**
     * Dates stay as the text received, so comparing or ordering them means parsing first.
     */
    private String plan_start_time;
    private String plan_end_time;
    private String real_start_time;
    private String real_end_time;
    /**
     * A float, so a caller showing a whole percent must round or format it; the class sets no
     * range.
     */
    private float plan_complete_percent;
    private float real_complete_percent;
    private int is_allow_edit;
    private List<String> image_list;
    /**
     * Declared as ArrayList, unlike image_list, so a caller that requires an ArrayList can use the
     * returned list directly.
     */
    private ArrayList<Pdf> resource_file_list;

    public int getId() {
        return id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getPlan_start_time() {
        return plan_start_time;
    }

    public String getPlan_end_time() {
        return plan_end_time;
    }

    public String getReal_start_time() {
        return real_start_time;
    }

    public String getReal_end_time() {
        return real_end_time;
    }

    public float getPlan_complete_percent() {
        return plan_complete_percent;
    }

    public float getReal_complete_percent() {
        return real_complete_percent;
    }

    public int getIs_allow_edit() {
        return is_allow_edit;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public ArrayList<Pdf> getResource_file_list() {
        return resource_file_list;
    }
}
