/*
 * Wraps one entry: a WorkInfo with its WorkUserInfo, extra project info, several int flags, and a
 * list of further entries of the same type, so an outer result and its rows can share this one
 * class. All members are plain fields with getters and setters and no logic.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class WorkInfoList implements Serializable{
    private WorkInfo work_info;
    private WorkUserInfo user_info;
    /**
     * Each element is itself a WorkInfoList, so entries can nest; serialization walks the whole
     * tree, and the list is null until set.
     */
    private List<WorkInfoList> list;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean browse;
    private ReplenishProInfo replenish_pro_info;
    private int censor_time;
    private int pub_to_update;//为1时，传递信息到更新页
    private int is_new_project;


    public int getIs_new_project() {
        return is_new_project;
    }

    public void setIs_new_project(int is_new_project) {
        this.is_new_project = is_new_project;
    }

    public WorkInfo getWork_info() {
        return work_info;
    }

    public void setWork_info(WorkInfo work_info) {
        this.work_info = work_info;
    }

    public WorkUserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(WorkUserInfo user_info) {
        this.user_info = user_info;
    }

    public List<WorkInfoList> getList() {
        return list;
    }

    public void setList(List<WorkInfoList> list) {
        this.list = list;
    }


    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    public ReplenishProInfo getReplenish_pro_info() {
        return replenish_pro_info;
    }

    public void setReplenish_pro_info(ReplenishProInfo replenish_pro_info) {
        this.replenish_pro_info = replenish_pro_info;
    }

    public int getCensor_time() {
        return censor_time;
    }

    public void setCensor_time(int censor_time) {
        this.censor_time = censor_time;
    }

    public int getPub_to_update() {
        return pub_to_update;
    }

    public void setPub_to_update(int pub_to_update) {
        this.pub_to_update = pub_to_update;
    }
}
