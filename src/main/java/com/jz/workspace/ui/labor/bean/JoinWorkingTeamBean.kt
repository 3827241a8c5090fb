/*
 * Keeps project and project_working_team data as raw Gson JsonElement lists, both null by default.
 */
package com.jz.workspace.ui.labor.bean

import com.google.gson.JsonElement

import java.io.Serializable

data class JoinWorkingTeamBean(
        var project: List<JsonElement>? = null,  //  项目数据
        var project_working_team: List<JsonElement>? = null //团队数据
) : Serializable
