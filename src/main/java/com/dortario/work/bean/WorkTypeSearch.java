/*
 * Serializable record of one search: its text, the user id and the time it was made.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class WorkTypeSearch implements Serializable {
    private static final long serialVersionUID = 1L;

    private String search_name;
    private long create_time;
    private String uid;

    public WorkTypeSearch() {
    }

    /**
     * The arguments come in the order search_name, uid, create_time, which differs from the field
     * order.
     */
    public WorkTypeSearch(String search_name, String uid, long create_time) {
        this.search_name = search_name;
        this.uid = uid;
        this.create_time = create_time;
    }

    public String getSearch_name() {
        return search_name;
    }

    public long getCreate_time() {
        return create_time;
    }
}

