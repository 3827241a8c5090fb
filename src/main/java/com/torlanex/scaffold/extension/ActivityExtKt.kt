/*
 * Gives an Activity a lazily created view binding: the first read of value calls the binding
 * class's static inflate(LayoutInflater) by reflection with the Activity's inflater, caches it,
 * and returns that same instance afterwards.
 */
package com.torlanex.scaffold.extension

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Description:Activity的拓展方法
 */

// 通过反射调用具体ViewBinding类的静态inflate方法，首次访问时创建并缓存
inline fun <reified T : ViewBinding> Activity.viewBindings(): Lazy<T> {
    return object : Lazy<T> {
        private var cached: T? = null
        override val value: T
            get() = cached ?: (T::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java)
                .invoke(
                    T::class.java,
                    layoutInflater) as T)
                .also { cached = it }

        /**
         * True only once value has been read and the cached binding is stored.
         */
        override fun isInitialized(): Boolean {
            return cached != null
        }
    }
}
