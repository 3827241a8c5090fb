/*
 * Presents a type row as a UnitVo, with type_name as its name and a fixed preset value of 2 for
 * every row.
 */
package com.jz.workspace.bean.dto.unit

import com.jz.workspace.bean.vo.UnitVo

data class ProjectTypeNewDto (var id: Int? = null,
                         var type_name: String? = null,
                         var sort: Int? = null,
                         var status: Int? = null,
                         var created_uid: Long? = null,
                         var created_at: String? = null,
                         var is_allow: Int? = null,
                         var getClassType: Int? = null
) : UnitVo {
    override fun readUnitName(): String? {
        return type_name
    }

    override fun isAllow(): Int? {
        // is_allow 1 maps to 0, and any other value, including null, maps to 1.
        return if (is_allow==1) 0 else 1
    }

    override fun isPreset(): Int? {
        return 2
    }

    override fun readStatus(): Int? {
        return status
    }

    override fun sameAs(other: UnitVo): Boolean {
        // Equality spans all fields, so the same row with a different created_at would not match.
        return other==this
    }
}
