/*
 * Gson wrapper for a bare item list that accepts the keys "list", "List" or "departments". It
 * starts from an empty list, so an absent key leaves no null.
 */
package com.torlanex.scaffold.keel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RespListPack<T> {

    @SerializedName(value = "list", alternate = {"List", "departments"})
    public List<T> list = new ArrayList<>();
}
