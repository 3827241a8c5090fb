package com.dortario.mvvm.plan_schedule.bean;

import com.dortario.common.Pdf;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A schedule (plan) in detail. Plan start and end are seconds since the epoch, as text.
 */
public class ScheduleBean implements Serializable {
    private String groupId;
    private String classType;
    private String title;
    private String planStartTime;
    private String planEndTime;
    private String address;
    private String meetingRoom;
    private String remindInterval;
    private String remindShowWords;
    private String remark;
    private List<String> imageList;
    private List<Pdf> fileList;

    public String getGroupId() {
        return groupId;
    }

    public String getClassType() {
        return classType;
    }

    public String getTitle() {
        return title;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getAddress() {
        return address;
    }

    public String getMeetingRoom() {
        return meetingRoom;
    }

    public String getRemindInterval() {
        return remindInterval;
    }

    public String getRemindShowWords() {
        return remindShowWords;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<Pdf> getFileList() {
        return fileList;
    }

    /**
     * The plan start as a date; planStartTime must be set.
     */
    public Date getPlanStartDate() {
        return new Date(Long.parseLong(planStartTime) * 1000);
    }

    /**
     * The plan end as a date; planEndTime must be set.
     */
    public Date getPlanEndDate() {
        return new Date(Long.parseLong(planEndTime) * 1000);
    }
}
