/*
 * Opens the organizational structure screen through ARouter, passing every argument as an intent
 * extra under the key the target route reads.
 */
package com.jz.workspace.utils

import com.alibaba.android.arouter.launcher.ARouter

object WorkspaceARouterNaviUtil {
    /**
     * 跳转到 组织架构UI
     * [excludeUser] 排除人员id
     * [isGroupChat] 是否是群聊 默认false
     * [existTelephone] 自带电话号码
     */
    fun navigationToOrganizationActivity(uid: String? = "",
                                         type: Int = 0,
                                         isRegister: Boolean = false,
                                         title: String? = "",
                                         excludeUser: String? = null,
                                         max: Int = 0,
                                         existTelephone: String? = "",
                                         isGroupChat: Boolean = false) {
        // A null or empty uid or excludeUser becomes an empty string, while title and
        // existTelephone are passed as given and may be null. excludeUser is sent under the key
        // "excludeUserIds" and existTelephone under "existPhone".
        ARouter.getInstance().build("/workspace_impl/ui/activity/organizational_structure")
            .withString("uid", if (uid.isNullOrEmpty()) "" else uid)
            .withInt("type", type)
            .withBoolean("isRegister", isRegister)
            .withString("title", title)
            .withString("excludeUserIds", if (excludeUser.isNullOrEmpty()) "" else excludeUser)
            .withInt("max", max)
            .withString("existPhone", existTelephone)
            .withBoolean("isGroupChat", isGroupChat)
            .navigation()
    }
}
