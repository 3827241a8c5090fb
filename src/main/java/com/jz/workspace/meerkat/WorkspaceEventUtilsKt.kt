/*
 * Top-level helpers that report click and page-visit events to Meerkat. Each one starts from a map
 * that holds only the user id and adds only the optional fields that were supplied.
 */
@file:JvmName("WorkspaceEventUtilsKt")

package com.jz.workspace.meerkat

import com.jz.meerkat.Meerkat

/**
 * 点击按钮
 * @param page 当前所在页面标识
 * @param title 按钮名称
 * @param seat 当前位置
 */
fun markEventClickButton(
    page: String? = null,
    title: String? = null,
    seat: Int? = null,
    block: String? = null
) {
    // An empty page, title or block is dropped like null, so no blank field is sent; a seat of 0
    // is still sent because only null is checked.
    mutableMapOf<String, Any>("user_id" to Meerkat.getUserId()).also {
        if (!page.isNullOrEmpty()) {
            it["page"] = page
        }
        if (!title.isNullOrEmpty()) {
            it["title"] = title
        }
        if (!block.isNullOrEmpty()) {
            it["block"] = block
        }
        if (seat != null) {
            it["seat"] = seat
        }

        Meerkat.onEvent("click_button", it)
    }
}

/**
 * 访问页面
 * @param page 当前页面标识
 */
fun markEventVisitPage(page: String? = null) {
    mutableMapOf<String, Any>("user_id" to Meerkat.getUserId()).also {
        if (!page.isNullOrEmpty()) {
            it["page"] = page
        }
        Meerkat.onEvent("visit_page", it)
    }
}
