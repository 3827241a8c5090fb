/*
 * Holds one node of a work-type tree in the shape Gson reads from JSON, and can also be built from
 * a WorkTypeBean. The level and pid fields place the node in the tree. The tags and filterable
 * fields are var, so they can be changed after the object is created.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName
import com.torlanex.workerimpl.bean.bean.WorkTypeBean

data class WorkTypeDto(
        @SerializedName("id") val id: Long?,
        // 1 一级 2 二级 3 终极
        @SerializedName("level") val level: Int?,
        // 父
        @SerializedName("pid") val pid: Long?,
        @SerializedName("sort") val sort:Int?,
        @SerializedName("name") val name:String?,
        @SerializedName("pinyin") val pinyin:String?,
        // 0 未设置 1 国内 2 国外
        @SerializedName("precinct_type") val precinctType:Int?,
        // 不为0的，说明这个终极需要跳转新的指定web页面
        @SerializedName("jump_to") val link:Long?,
        @SerializedName("tags") var tags:MutableList<WorkTypeTagDto>? = null,
        @SerializedName("filter_switch_opened") var filterable:Boolean?
)
{
    companion object
    {
        // Copies each field one to one, so the bean's pingying becomes pinyin. Null entries are
        // dropped from tags into a new mutable list, and a null tags list stays null.
        fun create(bean: WorkTypeBean) : WorkTypeDto
        {
            return WorkTypeDto(
                    id = bean.id,
                    level = bean.level,
                    pid = bean.pid,
                    sort = bean.sort,
                    name = bean.name,
                    pinyin = bean.pingying,
                    precinctType = bean.precinctType,
                    link = bean.link,
                    tags = bean.tags?.filterNotNull()?.toMutableList(),
                    filterable = bean.filterable
            )
        }
    }
}
