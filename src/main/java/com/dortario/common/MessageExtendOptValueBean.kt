/*
 * Selectable key/value option with a checked flag, defaulting to unchecked.
 */
package com.dortario.common

data class MessageExtendOptValueBean(
        var key: String? = "",
        var value: Int? = 0,
        var check: Boolean = false

)
