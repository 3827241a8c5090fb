/*
 * Resolves an IService implementation through ARouter by its class and returns it typed as I.
 */
package com.jz.common.provider

import com.alibaba.android.arouter.launcher.ARouter

class ServiceHelper {
    companion object {
        fun <I : IService> getServiceProvider(serviceClazz: Class<out I>): I {
            return ARouter.getInstance().navigation(serviceClazz)
        }
    }

}
