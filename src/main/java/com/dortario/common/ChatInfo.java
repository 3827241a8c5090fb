/*
 * A Serializable wrapper around one ArrayList of GroupDiscussionInfo, which stays null until a
 * response sets it.
 */
package com.dortario.common;

import java.util.ArrayList;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArrayList<GroupDiscussionInfo> list;

    public ArrayList<GroupDiscussionInfo> getList() {
        return list;
    }
}

