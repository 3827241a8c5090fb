/*
 * Holds the counts and flags for an inspection-and-rectification home page: whether project data
 * exists, task counts by status and by role, and a red-dot flag. It only stores values, so a 0
 * from an unset field looks the same as a real zero count.
 */
package com.dortario.common;

public class CheckHomePageInfo {
    private int inspect_pro; //主页是否有当前项目初始数据  0无 1有
    private int inspect_all; //待处理 整改
    private int inspect_finish;  //已完成 整改
    private int inspect_my_oper; //我处理的 整改
    private int inspect_my_creater; //我创建的 整改
    /**
     * Independent of inspect_my_oper; a nonzero count does not set this flag here.
     */
    private int inspect_my_oper_red; //我处理的 整改红点显示 0不显示  1：现实

    public int getInspect_pro() {
        return inspect_pro;
    }

    public void setInspect_pro(int inspect_pro) {
        this.inspect_pro = inspect_pro;
    }

    public int getInspect_all() {
        return inspect_all;
    }

    public void setInspect_all(int inspect_all) {
        this.inspect_all = inspect_all;
    }

    public int getInspect_finish() {
        return inspect_finish;
    }

    public void setInspect_finish(int inspect_finish) {
        this.inspect_finish = inspect_finish;
    }

    public int getInspect_my_oper() {
        return inspect_my_oper;
    }

    public void setInspect_my_oper(int inspect_my_oper) {
        this.inspect_my_oper = inspect_my_oper;
    }

    public int getInspect_my_creater() {
        return inspect_my_creater;
    }

    public void setInspect_my_creater(int inspect_my_creater) {
        this.inspect_my_creater = inspect_my_creater;
    }

    public int getInspect_my_oper_red() {
        return inspect_my_oper_red;
    }

    public void setInspect_my_oper_red(int inspect_my_oper_red) {
        this.inspect_my_oper_red = inspect_my_oper_red;
    }
}
