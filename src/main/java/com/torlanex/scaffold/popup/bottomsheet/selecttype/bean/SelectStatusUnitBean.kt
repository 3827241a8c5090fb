package com.torlanex.scaffold.popup.bottomsheet.selecttype.bean

/**
 * 带状态的单位项
 * @property is_preset 为1时为系统预置，不能删除
 * @property status 为1时（使用中）不能删除
 */
abstract class SelectStatusUnitBean : SelectTypeBean() {
    var is_preset: Int = 0
    var status: Int = 0
}
