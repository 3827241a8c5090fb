package com.dortario.bean.web.params

import com.google.gson.annotations.SerializedName

/**
 * Describe :付款请求更多信息
 */
data class PaymentRequestDetailParamsBean(
    @SerializedName("group_id")
    var groupId:String?,
    @SerializedName("class_type")
    var classType: String?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("belong_company_id")
    var belongCompanyId: String?,
    @SerializedName("id")
    var id:String?
)
