package com.jz.workspace.ui.company.bean

/**
 * Three check states, with SEMI_SELECTED as the partial state between the other two.
 */
enum class SelectType {
    UNSELECTED,//未选中
    ALL_SELECTED,//全选
    SEMI_SELECTED//半选
}
