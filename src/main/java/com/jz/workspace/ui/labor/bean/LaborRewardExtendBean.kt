/*
 * Holds nullable reward and punishment counts, each defaulting to zero.
 */
package com.jz.workspace.ui.labor.bean

data class LaborRewardExtendBean(
    var reward_count: Int? = 0,
    var punishment_count: Int? = 0,
)
