/*
 * Reports a click_button event to Meerkat with user id, title, page and seat, always tagged with
 * the main block.
 */
package com.jz.workspace.meerkat

import com.jz.meerkat.Meerkat
import com.jz.meerkat.model.bean.MeerkatMap

object WorkspaceEventUtils {
    /**
     * 主体区域 BLOCK_MAIN
     */
    var BLOCK_MAIN = "main"

    /**
     * 弹窗 BLOCK_POPUP
     */
    var BLOCK_POPUP = "popup"
    fun clickButton(page: String?, title: String?, seat: Int) {
        MeerkatMap().apply {
            append("user_id", Meerkat.getUserId())
            append("title", title)
            append("page", page)
            // BLOCK_MAIN is a var read at call time, so reassigning it changes the block of every
            // later event.
            append("block", BLOCK_MAIN)
            append("seat", seat)
        }.also {
            Meerkat.onEvent("click_button", it)
        }
    }
}
