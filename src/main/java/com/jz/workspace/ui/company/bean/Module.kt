/*
 * Groups features under one module and derives each feature's and the module's select_type from
 * the selected flags of the operations beneath them. setAllSelected pushes one choice down through
 * every feature, then calls setSelectType to recount. setSelectType sets each feature's state,
 * counts the fully selected and fully unselected features, and sets the module state from those
 * counts.
 */
package com.jz.workspace.ui.company.bean

import com.jz.common.i.IDeepCopy

/**
 * 模块对象
 * @param features 功能列表集
 * @param key_id 模块id
 * @param name 模块名
 * @param select_type 选中类型 1-全部未选中、2-半选、3-全选
 * @param expand 是否展开
 */
data class Module(
    val features: List<Feature>?,
    val key_id: String?,
    val name: String?,
    var select_type: SelectType?,
   var expand:Boolean
):IDeepCopy<Module>{
    /**
     * 初始化展开状态
     */
    fun initExpand(){
        expand=true
    }

    /** 遍历所有的设置项设置全选状态 */
    fun setSelectType(){
        var allSelectedCount = 0
        var allUnSelectedCount = 0
        val featureSize = features?.size ?: 0

        features?.forEach { feature ->
            val operationSize = feature.operations?.size ?: 0
            var selectedCount = 0
            var unSelectedCount = 0
            feature.operations?.forEach {
                if (it.selected == true) selectedCount++ else unSelectedCount++
            }
            feature.select_type = when (operationSize) {
                // 每个功能下的所有设置项都已选中时，功能全选
                selectedCount -> {
                    allSelectedCount++
                    SelectType.ALL_SELECTED
                }

                // 每个功能下的所有设置项都未选中时，功能全不选
                unSelectedCount -> {
                    allUnSelectedCount++
                    SelectType.UNSELECTED
                }
                // 功能的设置项部分选中，部分未选中，功能半选
                else -> SelectType.SEMI_SELECTED
            }
        }
        // For example, 4 features with 3 fully selected and 1 fully unselected: neither count
        // equals 4, so the module is SEMI_SELECTED. With no features, 0 matches allSelectedCount
        // first.
        select_type = when (featureSize) {
            // 单个模块下的所有功能都已选中时，模块全选
            allSelectedCount -> SelectType.ALL_SELECTED
            // 单个模块下的所有功能都未选中时，模块全不选
            allUnSelectedCount -> SelectType.UNSELECTED
            // 其余情况，模块半选
            else ->SelectType.SEMI_SELECTED
        }
    }

    /**
     * 全选或全不选该模块下的所有设置项
     * @param isAllSelected true-全选 false-全不选
     */
    fun setAllSelected(isAllSelected:Boolean){
        features?.forEach {
            it.setAllSelected(isAllSelected)
        }
        // Feature.setAllSelected only updates each feature's own state, so the module's
        // select_type is refreshed here.
        setSelectType()
    }

    override fun deepCopy(): Module {
        return Module(features?.map { it.deepCopy() },key_id,name,select_type,expand)
    }
}
