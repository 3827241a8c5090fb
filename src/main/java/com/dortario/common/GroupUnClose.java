/*
 * Serializable holder for a single int count, read through getClosed_group_count; it is 0 until
 * set.
 */
package com.dortario.common;

import java.io.Serializable;

public class GroupUnClose implements Serializable {
    private int closed_group_count;  // 未结清班组人员的数量
    public int getClosed_group_count() {
        return closed_group_count;
    }

    public void setClosed_group_count(int closed_group_count) {
        this.closed_group_count = closed_group_count;
    }
}
