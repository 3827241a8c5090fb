/*
 * Gson-mapped wrapper holding one page of items from the JSON list field.
 */
package com.torlanex.library.core.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedListPack<T> {

    @SerializedName("list")
    public List<T> list;
}
