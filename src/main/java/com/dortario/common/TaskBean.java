/*
 * Models a task read from JSON through Gson. Each annotation maps a snake_case key to a camelCase
 * field, so renaming a field keeps parsing working, but changing an annotation value breaks it.
 * The same class also serves as a page of tasks, through its list and paging fields.
 */
package com.dortario.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The ids and class type are strings, not numbers, so compare them with equals.
     */
    @SerializedName("team_group_id")
    private String teamGroupId;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("team_pro_id")
    private String teamProId;
    @SerializedName("team_class_type")
    private String teamClassType;
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("task_content")
    private String taskContent;
    /**
     * 1 normal, 2 urgent, 3 very urgent.
     */
    @SerializedName("task_level")
    private int taskLevel;
    /**
     * 0 pending; anything else is done.
     */
    @SerializedName("task_status")
    private int taskStatus;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("task_finish_time")
    private String taskFinishTime;
    /**
     * msg_src maps to msgSrc, a list of strings; if the key is missing from the JSON, the field
     * stays null.
     */
    @SerializedName("msg_src")
    private List<String> msgSrc;
    /**
     * Both user fields parse into UserInfo; an absent key leaves the field null.
     */
    @SerializedName("pub_user_info")
    private UserInfo pubUser;
    @SerializedName("principal_user_info")
    private UserInfo principal;
    /**
     * A list page of tasks: its rows and its paging.
     */
    private List<TaskBean> list;
    /**
     * paging and list have no annotation, so Gson matches them by the field name itself.
     */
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

    /**
     * Holds a single count that is separate from the size of the list; nothing here ties the two
     * together.
     */
    public static class Paging implements Serializable {
        private static final long serialVersionUID = 1L;

        private int count;

        public int getCount() {
            return count;
        }
    }
}
