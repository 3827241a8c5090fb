/*
 * Reads the stored uid, telephone, real name and verification status from the same "jlongg" store
 * that TokenProvider uses. The context arguments are ignored, and init does nothing.
 */
package com.jz.user.i

import android.content.Context

import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.i.IUserInfoProvider

class UserInfoProvider: IUserInfoProvider{

    override fun init(context: Context?) {

    }

    /**
     * Each string getter returns "" when its key was never written.
     */
    override fun getUid(context: Context?): String =
        DataStoreProxy.instance().getValue("uid", "", "jlongg")

    override fun getTelephone(context: Context?): String =
        DataStoreProxy.instance().getValue("TELEPHONE", "", "jlongg")

    override fun getRealName(context: Context?): String =
        DataStoreProxy.instance().getValue("USERNAME", "", "jlongg")

    /**
     * Returns -1 when "verified" is absent, so callers can tell an unknown status from stored
     * values.
     */
    override fun getRealNameAuthStatus(): Int? =
        DataStoreProxy.instance().getValue("verified", -1, "jlongg")
}
