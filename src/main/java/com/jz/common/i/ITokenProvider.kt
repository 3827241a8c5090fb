/*
 * Service contract reading and writing three separate tokens (general, golang service, golang
 * user) and removing the token; reads return non-null String.
 */
package com.jz.common.i

import com.jz.common.provider.IService

interface ITokenProvider : IService {
    /** golang服务 用户相关 **/
    fun readTokenOfGoLangForUser(): String
    fun writeTokenOfGoLangForUser(token: String?)

    /** golang服务相关 **/
    fun readTokenOfGoLang(): String
    fun writeTokenOfGoLang(token: String?)

    /** 读写token **/
    fun writeToken(token: String?)
    fun readToken(): String

    /** 清除token **/
    fun removeToken()
}
