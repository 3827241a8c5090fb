package com.jz.workspace.ui.cloud.bean

/**
 * 企业当前有效的会员套餐；order_id 为 0 表示试用套餐
 */
data class EffectiveCorporateBean(
    var order_id: Int = 0,
    // 有效期截止（秒）
    var valid_end: Long? = null,
    // 云盘空间（G）
    var cloud_disk_space: Int? = null
)
