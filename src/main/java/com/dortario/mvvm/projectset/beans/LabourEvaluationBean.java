/*
 * Holds one exported worker evaluation: the worker, their group and project, the text, tags and
 * time. It has getters only.
 */
package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;
import java.util.List;

/**
 * An evaluation of a worker, as exported.
 */
public class LabourEvaluationBean implements Serializable {
    /**
     * is_have_img is an int flag and create_time a string; this class reads neither.
     */
    private int is_have_img;
    private List<String> tag_list;
    private String evaluate_content;
    private String create_time;
    private String real_name;
    private String telephone;
    private String group_name;
    private String pro_name;

    public int getIs_have_img() {
        return is_have_img;
    }

    /**
     * Returns the stored list itself, so callers share the same list object.
     */
    public List<String> getTag_list() {
        return tag_list;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getPro_name() {
        return pro_name;
    }
}
