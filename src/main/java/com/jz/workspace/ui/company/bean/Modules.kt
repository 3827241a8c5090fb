/*
 * Holds the common, resident and special Module lists, each nullable, and passes every call on to
 * each module in all three lists. deepCopy, initExpand and setSelectType delegate per module,
 * while getAllSelect only reads each module's select_type and never calls setSelectType itself.
 */
package com.jz.workspace.ui.company.bean

import com.jz.common.i.IDeepCopy

/**
 * 应用权限总集合
 */
data class Modules(
    val modules: List<Module>?,
    val resident_modules: List<Module>?,
    val special_modules: List<Module>?
) : IDeepCopy<Modules> {
    override fun deepCopy(): Modules {
        // A null list stays null in the copy rather than becoming empty.
        return Modules(modules?.map {
            it.deepCopy()
        }, resident_modules?.map {
            it.deepCopy()
        }, special_modules?.map {
            it.deepCopy()
        })
    }

    //初始化分组展开扩展值
    fun initExpand(){
        modules?.forEach(action = {
            it.initExpand()
        })
        resident_modules?.forEach(action = {
            it.initExpand()
        })
        special_modules?.forEach(action = {
            it.initExpand()
        })
    }
    //设置select_type
    fun setSelectType(){
        modules?.forEach(action = {
            it.setSelectType()
        })
        resident_modules?.forEach(action = {
            it.setSelectType()
        })
        special_modules?.forEach(action = {
            it.setSelectType()
        })
    }
    /**
     * 判断是否全选
     */
    fun getAllSelect(): Boolean {
        // A null list counts as size 0 with 0 selected, so it never makes the result false.
        val specialSize = special_modules?.size ?: 0
        val residentSize = resident_modules?.size ?: 0
        val commonSize = modules?.size ?: 0
        val residentJoinSize = resident_modules?.filter {
            it.select_type == SelectType.ALL_SELECTED
        }?.size ?: 0
        val commonJoinSize = modules?.filter {
            it.select_type == SelectType.ALL_SELECTED
        }?.size ?: 0
        val specialCommonJoinSize = special_modules?.filter {
            it.select_type == SelectType.ALL_SELECTED
        }?.size ?: 0
        // True only when every module is ALL_SELECTED; 3 common modules with 2 selected gives
        // false, and all lists null or empty gives true.
        return (residentSize == residentJoinSize && commonSize == commonJoinSize && specialSize == specialCommonJoinSize)
    }
}
