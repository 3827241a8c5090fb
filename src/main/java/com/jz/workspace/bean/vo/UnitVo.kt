/*
 * Lets list code read an entry's name, category flags and status without knowing its concrete
 * type; sameAs decides whether two entries are one item.
 */
package com.jz.workspace.bean.vo

/**
 * - Description : 页面数据接口
 */
interface UnitVo {
    companion object {
        const val STATUS_ENABLE = 1
        const val STATUS_DISABLE = 2
        const val CATEGORY_DEFAULT = 1
        const val CATEGORY_FREE = 2
    }
    fun readUnitName(): CharSequence?
    fun isAllow(): Int?
    fun isPreset(): Int?

    fun readStatus(): Int?

    //标识是否是同一个item
    fun sameAs(other: UnitVo): Boolean

}
