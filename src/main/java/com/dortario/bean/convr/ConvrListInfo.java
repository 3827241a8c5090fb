/*
 * Gson-mapped conversation list settings: the is_open value, which the Type annotation limits to
 * LINEAR or the deprecated GROUPED, and the list of ConvrGroup entries.
 */
package com.dortario.bean.convr;

import androidx.annotation.IntDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConvrListInfo {

    /**
     * 线性会话列表
     */
    public static final int LINEAR = 0;

    /**
     * 分组会话列表
     */
    @Deprecated
    public static final int GROUPED = 1;

    /**
     * Reads as 0, which is LINEAR, when is_open is absent from the JSON.
     */
    @Type
    @Expose
    @SerializedName(value = "is_open")
    public int type;

    @Expose
    @SerializedName(value = "list")
    public List<ConvrGroup> convrGroups;

    @IntDef({LINEAR, GROUPED})
    public @interface Type {
    }
}
