package com.dortario.common;

import java.io.Serializable;

public class GotoView implements Serializable {
    private static final long serialVersionUID = 1L;

    private Object data;
    private String start_time;
    private String end_time;
    private GroupDiscussionInfo group_info;
    private String name;
    private int mf_id;

    public Object getData() {
        return data;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public GroupDiscussionInfo getGroup_info() {
        return group_info;
    }

    public String getName() {
        return name;
    }

    public int getMf_id() {
        return mf_id;
    }
}

