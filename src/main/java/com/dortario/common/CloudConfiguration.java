/*
 * A Serializable, read-only pair of ints, surplus_days and type, both 0 when the response omits
 * them.
 */
package com.dortario.common;

import java.io.Serializable;

public class CloudConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    private int surplus_days;
    private int type;

    public int getSurplus_days() {
        return surplus_days;
    }

    public int getType() {
        return type;
    }
}

