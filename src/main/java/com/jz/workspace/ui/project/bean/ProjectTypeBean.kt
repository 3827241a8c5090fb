/*
 * Adapts a project type to the shared select-type base as a selectable, serializable option.
 */
package com.jz.workspace.ui.project.bean

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectStatusTypeBean
import java.io.Serializable

data class ProjectTypeBean(
    val id: Int,
    var type_name: String?
):SelectStatusTypeBean(), Serializable {
    /**
     * A null type_name is shown as an empty string.
     */
    override val tag_type_name: String
        get() = type_name ?: ""
    /**
     * A type is never marked as default.
     */
    override val isDefault: Boolean
        get() = false
}
