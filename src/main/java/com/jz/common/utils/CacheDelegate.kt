/*
 * Property delegate that keeps a DataStoreProxy value in memory after the first successful read.
 * Both accessors are synchronized on the delegate instance.
 */
package com.jz.common.utils

import com.jz.basic.datastore.DataStoreProxy
import kotlin.reflect.KProperty

class CacheDelegate<T>(private val key: String, private val defaultValue: T? = null, private val file: String? = null) {
    private var value: T? = null

    @Synchronized
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Only a null cache triggers loading, so a missing or null stored value is looked up again
        // on every read. With a file, the file store is tried first and the default store is the
        // fallback when that yields null.
        if (value == null) {
            var cache: T? = null
            if (file != null) {
                cache = DataStoreProxy.instance().getValue(key, defaultValue, file) as T?
            }
            if (cache == null) {
                cache = DataStoreProxy.instance().getValue(key, defaultValue) as T?
            }
            value = cache
        }
        return value ?: defaultValue
    }

    @Synchronized
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // The memory copy is set first so reads see the new value at once. The write goes only to
        // the file when one is given, otherwise to the default store.
        this.value = value
        if (file != null) {
            DataStoreProxy.instance().putValue(key, value, file);
        } else {
            DataStoreProxy.instance().putValue(key, value)
        }
    }
}
