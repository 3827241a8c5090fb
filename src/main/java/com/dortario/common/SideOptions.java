/*
 * Holds one set of filter and selection values as a mutable, serializable bean: a group, a log
 * entry, four range bounds, two people and three single-choice selections. Values go in through
 * the all-arguments constructor or the setters and come back unchanged through the getters. The
 * one exception is that the group and log getters hand back a fresh empty object when their field
 * is null. clone makes a field-by-field copy that shares every referenced object with the
 * original.
 */
package com.dortario.common;

import java.io.Serializable;

public class SideOptions implements Serializable, Cloneable {
    private GroupDiscussionInfo groupInfo;
    private LogGroupBean log;
    /**
     * The four range bounds are kept as raw strings; nothing here parses them or checks that a
     * start comes before its end.
     */
    private String startSubmission;
    private String endSubmission;
    private String startDeadline;
    private String endDeadline;
    private UserInfo submitPerson, rectificationPerson;
    private SingleSelected urgency_level;
    private SingleSelected task_status;
    private SingleSelected rectification;

    public SideOptions() {
    }

    /**
     * Assigns each field directly, keeping the given references as they are; a null argument
     * leaves that field null, just as the no-argument constructor does.
     */
    public SideOptions(GroupDiscussionInfo groupInfo, LogGroupBean log, String startSubmission, String endSubmission
            , String startDeadline, String endDeadline, UserInfo submitPerson, UserInfo rectificationPerson
            , SingleSelected urgency_level, SingleSelected task_status, SingleSelected rectification) {
        this.groupInfo = groupInfo;
        this.log = log;
        this.startSubmission = startSubmission;
        this.endSubmission = endSubmission;
        this.startDeadline = startDeadline;
        this.endDeadline = endDeadline;
        this.submitPerson = submitPerson;
        this.rectificationPerson = rectificationPerson;
        this.urgency_level = urgency_level;
        this.task_status = task_status;
        this.rectification = rectification;
    }

    public String getStartDeadline() {
        return startDeadline;
    }

    public void setStartDeadline(String startDeadline) {
        this.startDeadline = startDeadline;
    }

    public String getEndDeadline() {
        return endDeadline;
    }

    public void setEndDeadline(String endDeadline) {
        this.endDeadline = endDeadline;
    }

    public SingleSelected getRectification() {
        return rectification;
    }

    public void setRectification(SingleSelected rectification) {
        this.rectification = rectification;
    }

    public SingleSelected getUrgency_level() {
        return urgency_level;
    }

    public void setUrgency_level(SingleSelected urgency_level) {
        this.urgency_level = urgency_level;
    }

    public SingleSelected getTask_status() {
        return task_status;
    }

    public void setTask_status(SingleSelected task_status) {
        this.task_status = task_status;
    }

    public GroupDiscussionInfo getGroupInfo() {
        // When groupInfo is null, a new GroupDiscussionInfo is built on every call and not stored.
        // Edits made to that returned object are lost unless it is passed back through
        // setGroupInfo, but callers can rely on a non-null result.
        return groupInfo == null ? new GroupDiscussionInfo() : groupInfo;
    }

    public void setGroupInfo(GroupDiscussionInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public LogGroupBean getLog() {
        // Same null fallback as getGroupInfo: a fresh LogGroupBean per call, never saved into the
        // field.
        return log == null ? new LogGroupBean() : log;
    }

    public void setLog(LogGroupBean log) {
        this.log = log;
    }

    public String getStartSubmission() {
        return startSubmission;
    }

    public void setStartSubmission(String startSubmission) {
        this.startSubmission = startSubmission;
    }

    public String getEndSubmission() {
        return endSubmission;
    }

    public void setEndSubmission(String endSubmission) {
        this.endSubmission = endSubmission;
    }

    public UserInfo getSubmitPerson() {
        return submitPerson;
    }

    public UserInfo getRectificationPerson() {
        return rectificationPerson;
    }

    public void setRectificationPerson(UserInfo rectificationPerson) {
        this.rectificationPerson = rectificationPerson;
    }

    public void setSubmitPerson(UserInfo submitPerson) {
        this.submitPerson = submitPerson;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null group or log shows as null here even though their
        // getters never return null.
        return "SideOptions{" +
                "groupInfo=" + groupInfo +
                ", log=" + log +
                ", startSubmission='" + startSubmission + '\'' +
                ", endSubmission='" + endSubmission + '\'' +
                ", startDeadline='" + startDeadline + '\'' +
                ", endDeadline='" + endDeadline + '\'' +
                ", submitPerson=" + submitPerson +
                ", rectificationPerson=" + rectificationPerson +
                ", urgency_level=" + urgency_level +
                ", task_status=" + task_status +
                ", rectification=" + rectification +
                '}';
    }

    @Override
    public SideOptions clone() {
        SideOptions clone = null;
        try {
            // Object.clone copies each field reference, so the clone and the original share
            // groupInfo, log, both UserInfo objects and the three selections. A change made to one
            // of those through either copy shows in both.
            clone = (SideOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
