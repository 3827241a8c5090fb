package com.jz.workspace.ui.labor.bean

/**
 * 班组扫码加入的分享信息；url 同时用于生成二维码
 */
data class ShareBean(
    val url: String?,
    val imgUrl: String?,
    val title: String?,
    val describe: String?
)
