/*
 * Opens the project invite dialog for one member. A GroupMemberInfo is built from the caller's
 * uid, name and phone, with uid stored as its decimal string, and is handed to DialogProjectJgj
 * with the group id and class type. The dialog is shown, then the display is reported to the
 * GrowingIO VdsAgent.
 */
package com.dortario.common.route

import android.app.Activity
import android.content.Context

import com.dortario.common.GroupMemberInfo
import com.dortario.dialog.DialogProjectJgj
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jz.common.i.IInviteRegisterProvider

/**
 * Description :邀请注册提供类
 *
 */
class InviteRegisterProvider : IInviteRegisterProvider {
    override fun showInviteRegisterDialog(
        activity: Activity,
        groupId: String?,
        classType: String?,
        uid: Int,
        name: String?,
        phone: String?
    ) {
        val dialog = DialogProjectJgj(
            activity,
            classType,
            groupId,
            GroupMemberInfo().apply {
                this.uid = uid.toString()
                real_name = name
                telephone = phone
            }
        )
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    override fun init(context: Context?) {

    }
}
