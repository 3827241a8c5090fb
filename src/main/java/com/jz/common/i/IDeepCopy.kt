/*
 * Contract for a type that produces a copy of itself as T.
 */
package com.jz.common.i

interface IDeepCopy<T> {
    fun deepCopy(): T
}
