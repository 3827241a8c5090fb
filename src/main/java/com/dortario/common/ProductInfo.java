/*
 * Carries one record id string with a getter only; nothing in the class assigns it.
 */
package com.dortario.common;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String record_id;

    public String getRecord_id() {
        return record_id;
    }
}

