/*
 * Property delegate that reads and writes one key through DataStoreProxy, with reads and writes
 * synchronized on the delegate instance. When a file supplier is given, a read tries that file
 * first and falls back to the default store if the file yields null. A write goes to that file.
 */
package com.jz.common.utils

import com.jz.basic.datastore.DataStoreProxy
import kotlin.reflect.KProperty

class FileCacheDelegate<T>(
    private val key: String,
    private val defaultValue: T? = null,
    private val file: (() -> String)? = null
) {
    @Synchronized
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // The file supplier is invoked on every access, so it may name a different file each time.
        file?.let { _file ->
            DataStoreProxy.instance().getValue(key, defaultValue, _file()).let {
                // A null from the file lookup, including a null default, drops through to the
                // default store below.
                it?.let { return it }
            }
        }
        return DataStoreProxy.instance().getValue(key, defaultValue)
    }

    @Synchronized
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        file?.let { _file ->
            DataStoreProxy.instance().putValue(key, value, _file())
        } ?: DataStoreProxy.instance().putValue(key, value)
    }
}
