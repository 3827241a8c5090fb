/*
 * Data class wrapping a single non-null captcha_id string, with value-based equality.
 */
package com.jz.workspace.bean

data class ResponseExtendDto(val captcha_id: String)
