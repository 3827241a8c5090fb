/*
 * Gson-mapped page of work type tendencies: the paging fields place this page within the whole
 * result, and list holds its entries. Every field is nullable, so an absent key reads as null.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName

data class WorkTypeTendencyResp(
    //分页
    @SerializedName("next_page")
    var nextPage: Boolean? = null,
    //分页
    @SerializedName("page")
    var page: Int? = null,
    //分页
    @SerializedName("page_size")
    var pageSize: Int? = null,
    //分页
    @SerializedName("prev_page")
    var prevPage: Boolean? = null,
    //分页
    @SerializedName("total_count")
    var totalCount: Int? = null,
    //分页
    @SerializedName("total_page")
    var totalPage: Int? = null,
    @SerializedName("list")
    var tendencys: List<WorkTypeTendencyWorkDto>? = null,
) {

}
