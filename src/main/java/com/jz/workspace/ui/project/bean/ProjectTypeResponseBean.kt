/*
 * Holds a single nullable id and nothing else.
 */
package com.jz.workspace.ui.project.bean

data class ProjectTypeResponseBean(
    val id: Int?
)
