/*
 * Exposes a skill certificate, read from JSON through Gson names, as a UnitVo entry that reports
 * its name and status and matches other entries by id.
 */
package com.jz.workspace.bean.dto.unit

import com.google.gson.annotations.SerializedName
import com.jz.workspace.bean.vo.UnitVo

/**
 * - Description : 技能证书
 */
class SkillsCertificateDto(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("cert_status") var status: Int? = null,
    @SerializedName("created_time") var createTime: Long? = null,
) : UnitVo {
    companion object {
        const val STATUS_ENABLE = 1
        const val STATUS_DISABLE = 2
    }
    override fun readUnitName(): CharSequence? {
        return name
    }

    /**
     * Both isAllow and isPreset return CATEGORY_FREE (2) for every certificate, whatever its
     * fields hold.
     */
    override fun isAllow(): Int? {
        return UnitVo.CATEGORY_FREE
    }

    override fun isPreset(): Int? {
        return UnitVo.CATEGORY_FREE
    }

    override fun readStatus(): Int? {
        return status
    }

    /**
     * Two certificates whose ids are both null also count as the same item, because Kotlin == is
     * true for two nulls.
     */
    override fun sameAs(other: UnitVo): Boolean {
        return other is SkillsCertificateDto && other.id == id
    }


}
