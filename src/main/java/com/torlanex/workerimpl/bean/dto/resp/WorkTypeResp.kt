/*
 * Gson-mapped response holding the work type list, the display relations between work types, and a
 * hot list; any of the three may be null.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName

data class WorkTypeResp(
        @SerializedName("worktypes")
        val workTypes: List<WorkTypeDto>?,
        @SerializedName("display_relations")
        val displayRelations: List<WorkTypeCrossRefDto>?,
        @SerializedName("hot")
        val hot: List<WorkTypeDto>?
)
