/*
 * Adapts a project status to the shared select-type base so it can be shown as a selectable,
 * serializable option.
 */
package com.jz.workspace.ui.project.bean

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectStatusTypeBean
import java.io.Serializable

data class ProjectStatusBean(
    val id: Int,
    var tag_name: String?,
    var group_tag: Int,
    var is_preset: Int,
    var sort: Int
) : SelectStatusTypeBean(), Serializable {
    /**
     * A null tag_name is shown as an empty string.
     */
    override val tag_type_name: String
        get() = tag_name ?: ""
    /**
     * Only an is_preset of 1 marks the status as default; 0 or any other value does not.
     */
    override val isDefault: Boolean
        get() = is_preset == 1
}
