/*
 * Plain Serializable holder for a named group of function entries. It holds several lists of
 * FunctionModelList, group details, flags and ids, and a module_list of further FunctionModelGroup
 * objects. It has no logic: every getter returns the stored reference and every setter replaces
 * it, so callers share the same list objects, and editing a returned list changes this group.
 * Fields stay null, zero or false until they are set. Java serialization of an instance also walks
 * into the nested lists and objects, so their element types must be serializable for it to
 * succeed.
 */
package com.dortario.common.home;

import com.dortario.common.GroupDiscussionInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FunctionModelGroup implements Serializable {

    private String name;
    /**
     * These three lists, and commonly_function, are declared as ArrayList rather than List, so
     * their setters accept only ArrayList instances and a List from elsewhere must be copied into
     * one first.
     */
    private ArrayList<FunctionModelList> function_list;
    private ArrayList<FunctionModelList> use_function;
    private ArrayList<FunctionModelList> discard_function;
    private GroupDiscussionInfo group_info;
    /**
     * Its elements are the enclosing type, so groups can nest to any depth, and Java serialization
     * recurses through every level.
     */
    private List<FunctionModelGroup> module_list;
    private int id;
    /**
     * These two fields are public and also have accessors, so direct assignment and the setters
     * write the same field and bypass nothing.
     */
    public List<String> recorder_labour_group;
    public int can_at_all;
    private String my_function;
    private ArrayList<FunctionModelList> commonly_function;
    private int sort;
    private String group_id;
    private String cuid;
    private FunctionSpecialModel special_function_info;
    /**
     * The accessors are isShowTitle() and setShowTitle(), so bean-style introspection sees a
     * property named showTitle even though the field is isShowTitle.
     */
    private boolean isShowTitle;
    /**
     * FunctionSpecialModel has its own is_show_report, and nothing here copies one value into the
     * other.
     */
    private int is_show_report;
    private String type;

    public int getCan_at_all() {
        return can_at_all;
    }

    public void setCan_at_all(int can_at_all) {
        this.can_at_all = can_at_all;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<FunctionModelList> getFunction_list() {
        return function_list;
    }

    public void setFunction_list(ArrayList<FunctionModelList> function_list) {
        this.function_list = function_list;
    }

    public ArrayList<FunctionModelList> getUse_function() {
        return use_function;
    }

    public void setUse_function(ArrayList<FunctionModelList> use_function) {
        this.use_function = use_function;
    }

    public ArrayList<FunctionModelList> getDiscard_function() {
        return discard_function;
    }

    public void setDiscard_function(ArrayList<FunctionModelList> discard_function) {
        this.discard_function = discard_function;
    }

    public GroupDiscussionInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupDiscussionInfo group_info) {
        this.group_info = group_info;
    }

    public List<FunctionModelGroup> getModule_list() {
        return module_list;
    }

    public void setModule_list(List<FunctionModelGroup> module_list) {
        this.module_list = module_list;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getRecorder_labour_group() {
        return recorder_labour_group;
    }

    public void setRecorder_labour_group(List<String> recorder_labour_group) {
        this.recorder_labour_group = recorder_labour_group;
    }

    public String getMy_function() {
        return my_function;
    }

    public void setMy_function(String my_function) {
        this.my_function = my_function;
    }

    public ArrayList<FunctionModelList> getCommonly_function() {
        return commonly_function;
    }

    public void setCommonly_function(ArrayList<FunctionModelList> commonly_function) {
        this.commonly_function = commonly_function;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public FunctionSpecialModel getSpecial_function_info() {
        return special_function_info;
    }

    public void setSpecial_function_info(FunctionSpecialModel special_function_info) {
        this.special_function_info = special_function_info;
    }

    public int getIs_show_report() {
        return is_show_report;
    }

    public void setIs_show_report(int is_show_report) {
        this.is_show_report = is_show_report;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }
}
