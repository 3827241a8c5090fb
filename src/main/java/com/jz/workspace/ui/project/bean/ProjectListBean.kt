/*
 * Holds a nullable project list, a tag list and one separate project entry.
 */
package com.jz.workspace.ui.project.bean

data class ProjectListBean(
    val list: List<ProjectBean>?,
    val tag_list: List<TabBean>?,
    val special_all_pro_info: ProjectBean?
)
