/*
 * Serializable holder of a single search result name.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A work type found by search.
 */
public class WorkTypeSearch implements Serializable {

    private String search_name;

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }
}
