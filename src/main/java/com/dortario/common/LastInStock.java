/*
 * Read-only pair of an int record_cat_id and a String record_cat_name. Nothing here assigns them,
 * so a new instance gives 0 and null.
 */
package com.dortario.common;

import java.io.Serializable;

public class LastInStock implements Serializable {
    private static final long serialVersionUID = 1L;

    private int record_cat_id;
    private String record_cat_name;

    public int getRecord_cat_id() {
        return record_cat_id;
    }

    public String getRecord_cat_name() {
        return record_cat_name;
    }
}

