/*
 * Holds a non-null verified value defaulting to 0 and a nullable enter_status.
 */
package com.jz.workspace.ui.labor.bean

class FlitterGroupMemberBean(
        var verified: Int = 0,
        var enter_status: Int? = null
)
