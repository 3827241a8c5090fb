/*
 * Serializable payload for committing an approval process, carrying module type, nodes, settings
 * and adjacency matrix, with both change flags defaulting to true.
 */
package com.jz.workspace.ui.approval.bean

import com.google.gson.JsonArray

import java.io.Serializable

data class ApprovalProcessCommitBean(
    var model_type: String? = null,
    var nodes_changed: Boolean? = true,
    var have_set: Boolean? = true,
    var nodes: List<ProcessNodeBean>? = null,
    var setting: ProcessSettingBean? = null,
    var adjacency_matrix: JsonArray? = null
) : Serializable
