package com.jz.common.bean

import com.google.gson.JsonElement

/**
 * 运营弹窗配置
 * @param switch_on 1 开启
 * @param extra 弹窗内容（img_url、jump_url等）
 */
class PopoverBean(
    var switch_on: Int? = null,
    var extra: JsonElement? = null,
)
