package com.jz.workspace.ui.cloud.bean

/**
 * 对公转账收款信息
 */
data class TransferInformation(
    var account: String? = null,
    var name: String? = null,
    var bank: String? = null
)
