package com.dortario.mvvm.costanalyst.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cost analysis of a project (company list) or of a budget sub item (project list): contract,
 * budget, spent and remaining amounts and the spent share in percent. The list endpoints answer
 * with the same type: the page in group_list, totals on the top level; a sub item's own sub items
 * are in child.
 */
public class CostAnalystBean implements Serializable {
    private String id;
    private String name;
    private String group_id;
    private String group_name;
    private String class_type;
    private String total_amount;
    private String budget_amount;
    private String expend_amount;
    private String surplus_amount;
    private double proportion;
    private boolean check;
    private List<CostAnalystBean> group_list;
    private List<CostAnalystBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public String getExpend_amount() {
        return expend_amount;
    }

    public String getSurplus_amount() {
        return surplus_amount;
    }

    public double getProportion() {
        return proportion;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<CostAnalystBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<CostAnalystBean> group_list) {
        this.group_list = group_list;
    }

    public List<CostAnalystBean> getChild() {
        return child;
    }
}
