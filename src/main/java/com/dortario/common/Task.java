/*
 * Holds a list of task details along with un_deal_count and complete_count. The counts are stored
 * as given and are not computed from the list.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class Task implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<TaskDetail> task_list;
    private int un_deal_count;
    private int complete_count;

    public List<TaskDetail> getTask_list() {
        return task_list;
    }

    public int getUn_deal_count() {
        return un_deal_count;
    }

    public int getComplete_count() {
        return complete_count;
    }


}

