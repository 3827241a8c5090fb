/*
 * Holds three approval settings as Int fields, each defaulting to 1, and overwrites them from a
 * detail bean's signature and reminder values when one is given.
 */
package com.dortario.mvvm.payment_request.viewmodel

import android.app.Application
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean
import com.jz.workspace.base.WorkSpaceBaseViewModel

class AdvancedSettingViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    var signatureStatus: Int = 1
    var approvalRemind: Int = 1
    var signatureType: Int = 1

    fun initIntentData(approvalProcessDetailBean: ApprovalProcessDetailBean?) {
        // A null bean leaves all three fields unchanged.
        approvalProcessDetailBean?.run {
            signatureStatus = this.signature_status
            signatureType = this.signature_type
            approvalRemind = this.approval_remind
        }
    }
}
