/*
 * Exposes the invite code held in the static SceneListener.invite_code field, which may be null;
 * init does nothing.
 */
package com.dortario.common.route

import android.content.Context

import com.dortario.listener.SceneListener
import com.jz.user.i.provider.ISceneListenerProvider

/**
 * Description :邀请码
 *
 */
class SceneListenerProvider : ISceneListenerProvider {
    override fun init(context: Context?) {

    }

    override fun getInviteCode(): String? {
        return SceneListener.invite_code
    }
}
