package com.jz.common.bean

import androidx.annotation.DrawableRes

/**
 * 顶部弹出菜单的一项
 * @param titleTxt 文字
 * @param menuType 菜单项标识
 * @param drawableRes 图标，为null时不显示
 */
class CommonTopMenuBean(
    val titleTxt: String?,
    val menuType: Int,
    @DrawableRes val drawableRes: Int?,
)
