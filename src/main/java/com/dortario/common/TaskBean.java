package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String teamGroupId;
    private String groupName;
    private String teamProId;
    private String teamClassType;
    private String taskId;
    private String taskContent;
    /**
     * 1 normal, 2 urgent, 3 very urgent.
     */
    private int taskLevel;
    /**
     * 0 pending; anything else is done.
     */
    private int taskStatus;
    private String createTime;
    private String taskFinishTime;
    private List<String> msgSrc;
    private UserInfo pubUser;
    private UserInfo principal;
    /**
     * A list page of tasks: its rows and its paging.
     */
    private List<TaskBean> list;
    private Paging paging;

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTeamProId() {
        return teamProId;
    }

    public String getTeamClassType() {
        return teamClassType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public int getTaskLevel() {
        return taskLevel;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTaskFinishTime() {
        return taskFinishTime;
    }

    public List<String> getMsgSrc() {
        return msgSrc;
    }

    public UserInfo getPubUser() {
        return pubUser;
    }

    public UserInfo getPrincipal() {
        return principal;
    }

    public List<TaskBean> getList() {
        return list;
    }

    public Paging getPaging() {
        return paging;
    }

    public static class Paging implements Serializable {
        private static final long serialVersionUID = 1L;

        private int count;

        public int getCount() {
            return count;
        }
    }
}
