/*
 * Holds one link between a parent id and a child id, which Gson reads from the JSON keys pid and
 * id.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName

data class WorkTypeCrossRefDto(
        // 父id
        @SerializedName("pid") val parentId:Long?,
        // 子id
        @SerializedName("id") val childId: Long?
)
