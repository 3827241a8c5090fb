/*
 * Holds one project record as read from JSON by Gson. It and each nested bean are Serializable, so
 * they can be written with Java serialization. Most fields map to snake_case keys through
 * @SerializedName, while id, progress and creator use their own field names as keys. Nested beans
 * carry the progress figures, the project manager and the creator. Every accessor only reads or
 * writes its field, with no checks or conversion. Amounts, areas and dates are kept as Strings, so
 * callers parse them before computing.
 */
package com.dortario.mvvm.project.bean;

import com.google.gson.annotations.SerializedName;
import com.jz.workspace.ui.project.bean.GroupType;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectBean implements Serializable {
    private String id;//标识自增id
    @SerializedName("pro_id")
    private String proId;//项目id  项目的唯一标识 id
    @SerializedName("group_name")
    private String groupName;//项目名称
    @SerializedName("build_area")
    private String buildArea;//建筑面积
    @SerializedName("construction_unit")
    private String constructionUnit;//建设单位
    @SerializedName("survey_unit")
    private String surveyUnit;//勘察单位
    @SerializedName("design_unit")
    private String designUnit;//设计单位
    /**
     * The "build_unit" key holds the unit's id; its display name comes from "build_unit_name".
     */
    @SerializedName("build_unit")
    private String buildUnitId;//建筑单位
    @SerializedName("build_unit_name")
    private String buildUnitName;//建筑单位
    /**
     * Kept as text, so any arithmetic needs parsing first.
     */
    @SerializedName("invest_amount")
    private String investAmount;//投资金额
    @SerializedName("class_type")
    private String classType;
    /**
     * An int field reads 0 when its key is absent, because Gson leaves the Java default.
     */
    @SerializedName("group_tag")
    private int groupTag;//类型 类型  2:公司；3:劳务队；4:分包；5:店铺
    @SerializedName("group_id")
    private String groupId;//项目对应的班组id
    /**
     * A missing "group_status" key leaves 0, which reads the same as the deleted or dissolved
     * state.
     */
    @SerializedName("group_status")
    private int groupStatus;//项目状态 1正常 0已删除/已解散
    @SerializedName("is_admin")
    private int isAdmin;
    /**
     * An absent key gives 0, the non-default case.
     */
    @SerializedName("is_default")
    private int isDefault;//1为默认项目 0为非默认
    @SerializedName("is_default_img")
    private int isDefaultImg;//1为默认图片 0为非默认
    @SerializedName("pro_address")
    private String proAddress;//项目地址
    /**
     * The overall project progress is read from the "blue_progress" key, the same key ScheduleBean
     * uses for its percentage.
     */
    @SerializedName("blue_progress")
    private String proProgress;//项目进度
    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("pro_general_switch")
    private int proGeneralSwitch;
    /**
     * Dates stay as the text sent; no format is checked here.
     */
    @SerializedName("real_start_date")
    private String realStartDate;//项目开始日期
    @SerializedName("real_end_date")
    private String realEndDate;//项目结束日期
    @SerializedName("plan_start_date")
    private String planStartDate;//计划开始日期
    @SerializedName("plan_end_date")
    private String planEndDate;//计划结束日期
    /**
     * The "intro" key feeds the project introduction.
     */
    @SerializedName("intro")
    private String proIntro;//项目介绍
    /**
     * Remaining construction days come from "surplus_construction_days"; an absent key means 0.
     */
    @SerializedName("surplus_construction_days")
    private int remainDays;
    /**
     * Read from "imgs"; stays null, not empty, when the key is missing.
     */
    @SerializedName("imgs")
    private ArrayList<String> imageList;
    /**
     * Unannotated, so it is read from the key "progress".
     */
    private ProgressBean progress;
    @SerializedName("project_manager")
    private ProjectManager projectManager;
    /**
     * Unannotated, so it is read from the key "creator".
     */
    private Creator creator;
    @SerializedName("coordinate")
    private String coordinate;
    @SerializedName("group_type")
    private GroupType groupType;
    @SerializedName("created_at")
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public String getBuildUnitId() {
        return buildUnitId;
    }

    public void setBuildUnitId(String buildUnitId) {
        this.buildUnitId = buildUnitId;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getRealStartDate() {
        return realStartDate;
    }

    public void setRealStartDate(String realStartDate) {
        this.realStartDate = realStartDate;
    }

    public String getRealEndDate() {
        return realEndDate;
    }

    public void setRealEndDate(String realEndDate) {
        this.realEndDate = realEndDate;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getProAddress() {
        return proAddress;
    }

    public void setProAddress(String proAddress) {
        this.proAddress = proAddress;
    }

    public String getProIntro() {
        return proIntro;
    }

    public void setProIntro(String proIntro) {
        this.proIntro = proIntro;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public ArrayList<String> getImageList() {
        return imageList;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Returns the top-level progress text, which is separate from progress.schedule.
     */
    public String getProProgress() {
        return proProgress;
    }

    public void setProProgress(String proProgress) {
        this.proProgress = proProgress;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    /**
     * Null when the JSON has no "progress" object; check it before reading schedule, collection or
     * expend.
     */
    public ProgressBean getProgress() {
        return progress;
    }

    public void setProgress(ProgressBean progress) {
        this.progress = progress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsDefaultImg() {
        return isDefaultImg;
    }

    public void setIsDefaultImg(int isDefaultImg) {
        this.isDefaultImg = isDefaultImg;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public String getSurveyUnit() {
        return surveyUnit;
    }

    public void setSurveyUnit(String surveyUnit) {
        this.surveyUnit = surveyUnit;
    }

    public String getDesignUnit() {
        return designUnit;
    }

    public void setDesignUnit(String designUnit) {
        this.designUnit = designUnit;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Null when "project_manager" is absent.
     */
    public ProjectManager getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(ProjectManager projectManager) {
        this.projectManager = projectManager;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    /**
     * Null when no "creator" object is present.
     */
    public ProjectBean.Creator getCreator() {
        return creator;
    }

    public void setCreator(ProjectBean.Creator creator) {
        this.creator = creator;
    }

    /**
     * Returns 0 when "created_at" was absent.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getProGeneralSwitch() {
        return proGeneralSwitch;
    }

    public void setProGeneralSwitch(int proGeneralSwitch) {
        this.proGeneralSwitch = proGeneralSwitch;
    }

    /**
     * Groups three ScheduleBean entries, for schedule, collection and expend, read from keys with
     * those names.
     */
    public static class ProgressBean implements Serializable {

        private ScheduleBean schedule;//进度
        private ScheduleBean collection;//收款
        private ScheduleBean expend;//支出

        public ScheduleBean getSchedule() {
            return schedule;
        }

        public void setSchedule(ScheduleBean schedule) {
            this.schedule = schedule;
        }

        public ScheduleBean getCollection() {
            return collection;
        }

        public void setCollection(ScheduleBean collection) {
            this.collection = collection;
        }

        public ScheduleBean getExpend() {
            return expend;
        }

        public void setExpend(ScheduleBean expend) {
            this.expend = expend;
        }
    }

    public static class ScheduleBean implements Serializable {
        /**
         * Unannotated, so it maps to the key "name".
         */
        private String name;//进度名称：进度 收款 支出
        @SerializedName("progress_value")
        private String progressValue;//进度的当前值（项目的进度/收款/支出）
        /**
         * The percentages are strings; parse them before drawing or comparing.
         */
        @SerializedName("blue_progress")
        private String blueProgress;//项目进度/收款/支出 的百分比
        @SerializedName("red_progress")
        private String redProgress;//收款/支出 的百分比
        /**
         * An absent "is_over" gives 0, the not-over case.
         */
        @SerializedName("is_over")
        private int isOver;//是否超额 超额为1 否则为0

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBlueProgress() {
            return blueProgress;
        }

        public void setBlueProgress(String blueProgress) {
            this.blueProgress = blueProgress;
        }

        public String getRedProgress() {
            return redProgress;
        }

        public void setRedProgress(String redProgress) {
            this.redProgress = redProgress;
        }

        public int getIsOver() {
            return isOver;
        }

        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        /**
         * Returns the current value exactly as sent, unparsed.
         */
        public String getProgressValue() {
            return progressValue;
        }

        public void setProgressValue(String progressValue) {
            this.progressValue = progressValue;
        }
    }

    /**
     * A non-static inner class, so an instance built with new needs an enclosing ProjectBean and
     * keeps a reference to it. Gson fills uid and real_name from the "project_manager" object.
     */
    public class ProjectManager implements Serializable {
        private String uid;
        @SerializedName("real_name")
        private String realName;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * Static, so it can be built on its own; it holds the creator's id and name from keys with the
     * same names.
     */
    public static class Creator implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
