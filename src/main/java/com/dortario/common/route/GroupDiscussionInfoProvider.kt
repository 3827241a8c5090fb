/*
 * Reads company ids for a group chat and for the session, treating empty, "0" and "null" as no
 * company. getCompanyId reads the locally stored group chat info and returns null in those cases.
 * getCurrCompanyId reads GlobalVariable and returns an empty string instead.
 */
package com.dortario.common.route

import android.content.Context

import com.dortario.constance.GlobalVariable
import com.dortario.util.GroupMessageUtil
import com.jz.common.i.IGroupDiscussionInfoProvider

class GroupDiscussionInfoProvider : IGroupDiscussionInfoProvider {

    override fun getCompanyId(groupId: String?, classType: String?): String? {
        val info = GroupMessageUtil.getLocalSingleGroupChatInfo(
            groupId,
            classType,
            false
        )
        return info.company_id.run {
            if (info.company_id.isNullOrEmpty() || info.company_id == "0" || info.company_id == "null") null else info.company_id
        }
    }

    override fun getCurrCompanyId(): String {
        val currCompanyId = GlobalVariable.getCurrCompanyId()
        return if (currCompanyId.isNullOrEmpty() || currCompanyId == "0" || currCompanyId == "null")
            ""
        else
            currCompanyId
    }

    override fun init(context: Context?) {

    }

}
