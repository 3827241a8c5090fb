package com.torlanex.scaffold.popup.bottomsheet.selecttype.bean

/**
 * 类型选择弹窗中的一项
 */
abstract class SelectTypeBean {

    /** 显示的名称 */
    abstract val tag_type_name: String?

    /** 是否为默认（系统预置）项，默认项不能编辑、删除 */
    abstract val isDefault: Boolean

    /** 是否为已选中的项 */
    var isSelected: Boolean = false
}
