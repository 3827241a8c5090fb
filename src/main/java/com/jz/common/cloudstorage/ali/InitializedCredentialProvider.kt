/*
 * Supplies OSS federation tokens: the STS given to the constructor becomes the first token, and
 * each later call fetches fresh credentials for the strategy from the server.
 */
package com.jz.common.cloudstorage.ali

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.jz.basic.network.ApiManager
import com.jz.common.bean.dto.OssSts
import com.jz.common.net.HApiOfCommonForStorage

class InitializedCredentialProvider(private val strategy: String, private var sts: OssSts?) : OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken {
        // The initial sts is used once, later tokens are fetched from the server
        return sts?.let {
            createTokenBySts(it)
        }?.also {
            sts = null
        } ?: let {
            // Runs the config request synchronously on the calling thread; a missing body or
            // missing data throws instead of returning an empty token.
            val data = ApiManager
                .getAnnotationApiService(HApiOfCommonForStorage::class.java)
                .getOssClientConfig(strategy).execute().body()?.data
            data?.run {
                createTokenBySts(sts)
            } ?: throw IllegalArgumentException("strategy not found")
        }
    }

    /**
     * Trims the three credential strings, and a missing expiration becomes Long.MAX_VALUE; a null
     * STS still yields a token, with all three credentials null.
     */
    private fun createTokenBySts(sts: OssSts?): OSSFederationToken {
        return sts?.let { it ->
            OSSFederationToken(it.accessKeyId?.trim(),
                it.accessKeySecret?.trim(),
                it.securityToken?.trim(),
                it.expiration ?: Long.MAX_VALUE)
        } ?: OSSFederationToken(null, null, null, Long.MAX_VALUE)
    }
}
