/*
 * Pairs an optional summary with reward entries; the list defaults empty and the summary to null.
 */
package com.jz.workspace.ui.labor.bean

data class LaborRewardBean(
    var extend: LaborRewardExtendBean? = null,
    var list: MutableList<LaborRewardListBean> = mutableListOf()
)
