/*
 * Pairs a type id with an optional name; Serializable so a ProjectBean holding it can serialize.
 */
package com.jz.workspace.ui.project.bean

import java.io.Serializable

data class GroupType(val id: Int,
                    val type_name: String?) : Serializable
