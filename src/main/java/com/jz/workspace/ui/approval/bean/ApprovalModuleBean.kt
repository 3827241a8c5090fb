/*
 * Gson-mapped, serializable record of one approval module, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.jz.workspace.ui.approval.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApprovalModuleBean(
    val id: Int,
    @SerializedName("module_type")
    val moduleType: String,
    @SerializedName("module_name")
    val moduleName: String,
    val sort: Int,
    @SerializedName("is_set")
    val isSet: Int
) : Serializable
