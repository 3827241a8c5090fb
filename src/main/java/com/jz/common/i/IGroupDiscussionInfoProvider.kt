/*
 * Service contract returning company ids, current or by group and class type.
 */
package com.jz.common.i

import com.jz.common.provider.IService

interface IGroupDiscussionInfoProvider : IService {
    fun getCurrCompanyId(): String

    fun getCompanyId(groupId: String?, classType: String?): String?
}
