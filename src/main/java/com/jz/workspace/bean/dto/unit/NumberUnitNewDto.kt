/*
 * Exposes this entry through UnitVo using its name, is_preset and status fields.
 */
package com.jz.workspace.bean.dto.unit

import com.jz.workspace.bean.vo.UnitVo

data class NumberUnitNewDto(var id: Int? = null,
                         var name: String? = null,
                         var is_preset: Int? = null,
                         var status: Int? = null
 ) : UnitVo {
    override fun readUnitName(): String? {
        return name
    }

    override fun isAllow(): Int? {
        // Fixed at 2 for every instance, whatever the fields hold.
        return 2
    }

    override fun isPreset(): Int? {
        return is_preset
    }

    override fun readStatus(): Int? {
        return status
    }

    override fun sameAs(other: UnitVo): Boolean {
        // Data-class equality compares all four fields, so a copy with a changed name no longer
        // matches.
        return other==this
    }
}
