/*
 * Gathers the parts of a module settings payload: group info, two FunctionModelList lists, a list
 * of FunctionModelGroup modules, notice, publicity, special-function and pro_general_situation
 * objects, two int switches and a module_sort list. Gson maps the plain fields by their own names,
 * while the two switch fields take their keys from @SerializedName. Like FunctionModelGroup, it
 * only stores and returns references. Unlike FunctionModelGroup, it does not implement
 * Serializable.
 */
package com.dortario.common.home;

import com.dortario.common.GroupDiscussionInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述:首页模块设置对象
 */
public class FunctionModelGroup485 {

    private GroupDiscussionInfo group_info;
    /**
     * These two are declared as List, unlike the ArrayList fields in FunctionModelGroup, so moving
     * them into one of those fields needs a copy.
     */
    private List<FunctionModelList> my_function_list;
    private List<FunctionModelList> fixed_function_list;
    private List<FunctionModelGroup> module_list;
    private FunctionNoticeInfo notice_info;
    private FunctionPublicityInfo publicity_info;
    private FunctionSpecialModel special_function_info;
    private FunctionProGeneralSituation pro_general_situation;
    /**
     * Gson reads and writes this field under the key publicity_pro_general_switch, so the Java
     * name can change freely, but the annotation value must match the key.
     */
    @SerializedName("publicity_pro_general_switch")
    private int proGeneralSwitch;
    /**
     * Gson maps this field to the key publicity_switch.
     */
    @SerializedName("publicity_switch")
    private int publicitySwitch;
    /**
     * The elements are boxed Integers, so an element can be null, and unboxing a null element to
     * int throws NullPointerException.
     */
    private List<Integer> module_sort;


    public List<FunctionModelGroup> getModule_list() {
        return module_list;
    }

    public void setModule_list(List<FunctionModelGroup> module_list) {
        this.module_list = module_list;
    }

    public GroupDiscussionInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupDiscussionInfo group_info) {
        this.group_info = group_info;
    }

    public List<FunctionModelList> getMy_function_list() {
        return my_function_list;
    }

    public void setMy_function_list(List<FunctionModelList> my_function_list) {
        this.my_function_list = my_function_list;
    }

    public List<FunctionModelList> getFixed_function_list() {
        return fixed_function_list;
    }

    public void setFixed_function_list(List<FunctionModelList> fixed_function_list) {
        this.fixed_function_list = fixed_function_list;
    }

    public FunctionNoticeInfo getNotice_info() {
        return notice_info;
    }

    public void setNotice_info(FunctionNoticeInfo notice_info) {
        this.notice_info = notice_info;
    }

    public FunctionPublicityInfo getPublicity_info() {
        return publicity_info;
    }

    public void setPublicity_info(FunctionPublicityInfo publicity_info) {
        this.publicity_info = publicity_info;
    }

    public FunctionSpecialModel getSpecial_function_info() {
        return special_function_info;
    }

    public void setSpecial_function_info(FunctionSpecialModel special_function_info) {
        this.special_function_info = special_function_info;
    }

    public FunctionProGeneralSituation getPro_general_situation() {
        return pro_general_situation;
    }

    public void setPro_general_situation(FunctionProGeneralSituation pro_general_situation) {
        this.pro_general_situation = pro_general_situation;
    }

    public List<Integer> getModule_sort() {
        return module_sort;
    }

    public void setModule_sort(List<Integer> module_sort) {
        this.module_sort = module_sort;
    }

    public int getPublicitySwitch() {
        return publicitySwitch;
    }

    public void setPublicitySwitch(int publicitySwitch) {
        this.publicitySwitch = publicitySwitch;
    }

    public int getProGeneralSwitch() {
        return proGeneralSwitch;
    }

    public void setProGeneralSwitch(int proGeneralSwitch) {
        this.proGeneralSwitch = proGeneralSwitch;
    }
}
