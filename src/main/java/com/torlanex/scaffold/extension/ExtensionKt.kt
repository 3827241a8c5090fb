/*
 * Gathers generic helpers for JSON output, list copying, tree flattening, date formatting and
 * discarding a value.
 */
@file:JvmName("ExtensionKt")

package com.torlanex.scaffold.extension

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Description:拓展方法
 */

//默认情况时懒执行的SYNCHRONIZED模式
fun <T> lazyNone(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * A new Gson instance is created on each call.
 */
fun <T> T.toJsonString(): String = Gson().toJson(this)

fun <T> Collection<T>.toArrayList():ArrayList<T> = ArrayList(this)

/**
 * A null or empty transform result marks a leaf. For A with children B and C, where B has child D,
 * the defaults give pre-order A, B, D, C; isFront=false gives post-order D, B, C, A; onlyLeaf=true
 * gives D, C and ignores isFront.
 */
fun <T>Iterable<T>.flatMapTree(onlyLeaf:Boolean = false,isFront:Boolean=true,transform:(T)->List<T>?): List<T> {
    val result = mutableListOf<T>()
    forEach {
        val leaves = transform(it)
        val current = mutableListOf<T>()
        if ((!onlyLeaf && isFront) || (onlyLeaf && leaves.isNullOrEmpty())) current.add(it)
        if(!leaves.isNullOrEmpty()) current
            .addAll(
                leaves
                    .flatMapTree(onlyLeaf,isFront,transform))
        if (!onlyLeaf && !isFront) current.add(it)
        result.addAll(current)
    }
    return result
}

/**
 * Seconds become milliseconds first, so 86400 turns into 86400000; the formatter uses the default
 * time zone.
 */
fun Long.toCnYMDTextOnSeconds() = (this * 1000).toCnYMDTextOnMillis()

fun Long.toCnYMDTextOnMillis(): String =
    SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date(this))

fun Long.toDashYMDTextOnSeconds() = (this * 1000).toDashYMDTextOnMillis()

fun Long.toDashYMDTextOnMillis(): String = SimpleDateFormat("yyyy-MM-dd",
    Locale.CHINA).format(Date(this))

fun <T> T.ignore(){}
