/*
 * Service contract showing an invite-register dialog for a user identified by group, uid, name and
 * phone.
 */
package com.jz.common.i

import android.app.Activity

import com.jz.common.provider.IService

interface IInviteRegisterProvider : IService {
    fun showInviteRegisterDialog(
        activity: Activity,
        groupId: String?,
        classType: String?,
        uid: Int,
        name: String?,
        phone: String?
    )
}
