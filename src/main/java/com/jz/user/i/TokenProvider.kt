/*
 * Saves, reads and deletes authentication tokens through DataStoreProxy, and logs each call under
 * TAG. All tokens live in the one store named STORE_NAME_TOKEN under three keys: the main token,
 * the GoLang token and the GoLang user token. Reads default to an empty string, so callers must
 * treat "" as no token. Only the main token has a remove method. init is empty, so no setup call
 * is needed before use.
 */
package com.jz.user.i

import android.content.Context

import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.log.LogProxy
import com.jz.common.i.ITokenProvider

class TokenProvider : ITokenProvider {
    override fun init(context: Context?) {

    }

    override fun readToken(): String {
        // A missing key yields "" rather than null, matching the non-null String return type.
        val token = DataStoreProxy.instance().getValue(TOKEN, "", STORE_NAME_TOKEN)
        LogProxy.instance().i(TAG, "readToken")
        return token
    }

    override fun writeToken(token: String?) {
        LogProxy.instance().i(TAG, "writeToken")
        // A null token is passed straight to putValue; how it is stored depends on DataStoreProxy.
        DataStoreProxy.instance().putValue(TOKEN, token, STORE_NAME_TOKEN)
    }

    override fun removeToken() {
        LogProxy.instance().i(TAG, "removeToken")
        DataStoreProxy.instance().remove(TOKEN, STORE_NAME_TOKEN)
    }

    override fun readTokenOfGoLang(): String {
        val token = DataStoreProxy.instance().getValue(KEY_TOKEN_OF_WECOM, "", STORE_NAME_TOKEN)
        LogProxy.instance().i(TAG, "readTokenOfWecom")
        return token
    }

    override fun readTokenOfGoLangForUser(): String {
        val token = DataStoreProxy.instance().getValue(KEY_TOKEN_OF_USER, "", STORE_NAME_TOKEN)
        LogProxy.instance().i(TAG, "readTokenOfWecom")
        return token
    }


    override fun writeTokenOfGoLang(token: String?) {
        LogProxy.instance().i(TAG, "writeTokenOfWecom")
        DataStoreProxy.instance().putValue(KEY_TOKEN_OF_WECOM, token, STORE_NAME_TOKEN)
    }

    override fun writeTokenOfGoLangForUser(token: String?) {
        LogProxy.instance().i(TAG, "writeTokenOfWecom")
        DataStoreProxy.instance().putValue(KEY_TOKEN_OF_USER, token, STORE_NAME_TOKEN)
    }

    /**
     * STORE_NAME_TOKEN equals the literal store name used by UserInfoProvider, so tokens and user
     * fields share one store.
     */
    companion object {
        private const val TAG = "TokenManager"
        private const val STORE_NAME_TOKEN = "jlongg"
        private const val TOKEN = "token"
        private const val KEY_TOKEN_OF_WECOM = "token_of_wecom"
        private const val KEY_TOKEN_OF_USER = "token_of_user"
    }
}
