/*
 * Exposes a FastKV store as a read-only property delegate; the store is built once, on first
 * access, under a lock, and stays null when no external files directory is returned.
 */
package com.jz.common.utils

import com.jz.basic.tools.file.FileDirUtils
import io.fastkv.FastKV
import kotlin.reflect.KProperty

class FastKVDelegate(private val name: String, private val encoders: Array<FastKV.Encoder<*>>?) {

    private val fastKV: FastKV? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FileDirUtils.getExternalFilesDir()?.let { externalCacheDir ->
            FastKV.Builder("$externalCacheDir" + "fastKV", name).apply {
                encoders?.let { this.encoder(*it) }
            }.build()
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = fastKV
    val fastKv get() = fastKV
}
