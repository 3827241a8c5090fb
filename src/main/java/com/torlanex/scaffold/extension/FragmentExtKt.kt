/*
 * Gives a Fragment a lazily created view binding: the first read of value reflectively calls the
 * binding class's static inflate(LayoutInflater) with the Fragment's layoutInflater and caches the
 * result for later reads.
 */
package com.torlanex.scaffold.extension

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Description:Fragment的拓展方法
 */

// 通过反射调用具体ViewBinding类的静态inflate方法，首次访问时创建并缓存
inline fun <reified T : ViewBinding> Fragment.viewBindings(): Lazy<T> {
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
         * True only after the first read of value has stored the binding.
         */
        override fun isInitialized(): Boolean {
            return cached != null
        }
    }
}
