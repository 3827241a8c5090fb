package com.jz.workspace.ui.project.bean

import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectStatusUnitBean
import java.io.Serializable

/**
 * 项目数量单位；status 与 is_preset 来自 SelectStatusUnitBean
 */
data class ProjectUnitBean(
    var id: Int = 0,
    var name: String? = null
) : SelectStatusUnitBean(), Serializable {
    /**
     * A null name becomes an empty string.
     */
    override val tag_type_name: String
        get() = name ?: ""

    /**
     * Only is_preset equal to 1 marks the default.
     */
    override val isDefault: Boolean
        get() = is_preset == 1
}
