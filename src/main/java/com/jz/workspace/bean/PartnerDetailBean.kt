/*
 * Plain immutable class, not a data class, so its four-field instances compare by reference.
 */
package com.jz.workspace.bean

class PartnerDetailBean (
    val img_url: String,
    val status: Int,
    val jump_url: String,
    val is_join: Boolean
)
