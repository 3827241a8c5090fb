/*
 * Maps a tag entry onto UnitVo, using tag_name as the display name and translating is_allow before
 * exposing it. The data class generates equality over all eight constructor fields.
 */
package com.jz.workspace.bean.dto.unit

import com.jz.workspace.bean.vo.UnitVo

data class ProjectStatusNewDto (var id: Int? = null,
                           var tag_name: String? = null,
                           var group_tag: Int? = null,
                           var is_preset: Int? = null,
                           var sort:Int? = null,
                           var status: Int? = null,
                           var is_allow: Int? = null,
                           var getClassType: Int? = null
) : UnitVo {
    override fun readUnitName(): String? {
        return tag_name
    }

    override fun isAllow(): Int? {
        // Inverts the flag: is_allow 1 gives 0, while 0, 2 or null all give 1.
        return if (is_allow==1) 0 else 1
    }

    override fun isPreset(): Int? {
        return is_preset
    }

    override fun readStatus(): Int? {
        return status
    }

    override fun sameAs(other: UnitVo): Boolean {
        // Compares every field, so two entries differing only in sort are not the same.
        return other==this
    }
}
