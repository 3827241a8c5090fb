/*
 * Mutable holder for a service tile; null redCount leaves badge hidden.
 */
package com.jz.user.ui.bean

class ServiceItemBean @JvmOverloads constructor(
    var describe: String,
    var drawableRes: Int,
    var type: String,
    var jumpUrl: String,
    var redCount: Int? = null,
    var tag: Int = 0
)
