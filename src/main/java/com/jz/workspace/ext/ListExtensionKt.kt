/*
 * Null-tolerant list helpers that take androidx Function and Predicate objects. A null receiver
 * gives an empty new list, or null from find, instead of throwing.
 */
@file:JvmName("ListExtensionKt")

package com.jz.workspace.ext

import androidx.arch.core.util.Function
import androidx.core.util.Predicate

fun <T, E> List<T>?.map(transformer: Function<T?, E>): List<E> {
    val list = ArrayList<E>()
    this?.let {
        it.forEach { item ->
            list.add(transformer.apply(item))
        }
    }
    return list
}

fun <T> List<T>?.filter(filter: Predicate<T>): List<T> {
    val list = ArrayList<T>()
    this?.let {
        it.forEach { item ->
            if (filter.test(item)) list.add(item)
        }
    }
    return list
}

/**
 * Returns the first item that passes the predicate and stops there; returns null when nothing
 * matches.
 */
fun <T> List<T>?.find(find: Predicate<T>): T? {
    this?.let {
        if (this.isNotEmpty()) {
            this.forEach { item ->
                if (find.test(item)) return item
            }
        }
    }
    return null
}
