/*
 * Factory that lets a property be declared as by fastKV(name, encoders).
 */
@file:JvmName("FastKVDelegateKt")

package com.jz.common.utils

import io.fastkv.FastKV

fun fastKV(name: String, encoders: Array<FastKV.Encoder<*>>?): FastKVDelegate {
    return FastKVDelegate(name, encoders)
}
