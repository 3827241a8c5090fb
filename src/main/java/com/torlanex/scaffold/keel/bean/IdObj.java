/*
 * Gson-bound holder that reads a single numeric "id" field from JSON.
 */
package com.torlanex.scaffold.keel.bean;

import com.google.gson.annotations.SerializedName;

public class IdObj {
    @SerializedName("id")
    public Long id;
}
