package com.jz.user.i.provider

import com.jz.common.provider.IService

/**
 * 应用内通用方法
 */
interface ISceneListenerProvider : IService {

    /**
     * 获取邀请码
     */
    fun getInviteCode(): String?
}
