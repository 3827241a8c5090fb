/*
 * Gson-mapped tendency entry that answers the WorkTypeTendencyVo reads, returning id and name
 * directly and turning its nested work type into a WorkTypeBean.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName
import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.bean.vo.WorkTypeTendencyVo

data class WorkTypeTendencyWorkDto(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("work_type")
    var workType: WorkTypeDto? = null,
) : WorkTypeTendencyVo {
    override fun readTendencyId(): Long? = id

    override fun readTendencyName(): String? = name

    /**
     * A null work_type yields null without calling WorkTypeBean.create; otherwise a new bean is
     * built on every read.
     */
    override fun readWorkType(): WorkTypeBean? = workType?.let { WorkTypeBean.create(it) }
}
