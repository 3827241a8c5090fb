package com.torlanex.scaffold.popup.bottomsheet.selecttype.bean

/**
 * 带状态的类型项
 * @property is_allow 为1时允许编辑、删除
 * @property status 为1时（使用中）不能删除
 */
abstract class SelectStatusTypeBean : SelectTypeBean() {
    var is_allow: Int = 0
    var status: Int = 0
}
