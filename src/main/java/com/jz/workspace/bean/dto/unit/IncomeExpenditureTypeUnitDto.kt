/*
 * Carries one income or expenditure unit as Gson fills it and exposes it through UnitVo. Generic
 * unit lists can then show its name, preset category and status, and match entries by id.
 */
package com.jz.workspace.bean.dto.unit

import com.google.gson.annotations.SerializedName
import com.jz.workspace.bean.vo.UnitVo

class IncomeExpenditureTypeUnitDto(@SerializedName("id")
                                   var id: Long? = null,
                                   @SerializedName("name")
                                   var name: String? = null,
                                   @SerializedName("status")
                                   var status: Int? = null,
                                   @SerializedName("type")
                                   var type: Int? = null,
                                   @SerializedName("category")
                                   var category: Int? = null
) : UnitVo {
    companion object{
        /*排序(0=全部单位，1=启用单位，2=禁用单位)*/
        const val STATUS_FULL=0
        const val STATUS_ENABLE=1
        const val STATUS_DISABLE=2

        /*类型(1=收入单位，2=支出单位)*/
        const val TYPE_INCOME=1
        const val TYPE_EXPENDITURE=2

        /*是否预设(1=预设数据，2=自定义数据)*/
        const val CATEGORY_DEFAULT=1
        const val CATEGORY_FREE=2
    }
    override fun readUnitName(): CharSequence? {
        return name
    }

    override fun isAllow(): Int? {
        // Returns the constant STATUS_DISABLE for every instance, whatever status or category
        // hold.
        return STATUS_DISABLE
    }

    override fun isPreset(): Int? {
        return category
    }

    override fun readStatus(): Int? {
        return status
    }

    override fun sameAs(other: UnitVo): Boolean {
        // Matches by id only, so an edited copy with a new name still counts as the same unit. Two
        // entries that both lack an id also match, since null == null.
        return other is IncomeExpenditureTypeUnitDto && other.id == id
    }

}
