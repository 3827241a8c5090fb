package com.jz.common.utils

/**
 * Use with `by`: a property kept in DataStore under [key], in [file] when given.
 */
fun <T> cache(key: String, defaultValue: T? = null, file: String? = null): CacheDelegate<T> {
    return CacheDelegate(key, defaultValue, file)
}
