@file:JvmName("GsonPointKt")

package com.jz.common.di

import com.google.gson.Gson

/**
 * Java code reads this as GsonPointKt.getGson(). The first read does the lazy lookup.
 */
val gson: Gson by GsonDelegate()

/**
 * Kotlin callers read [gson] through its getter name, getGson().
 */
@JvmName("gsonOf")
fun getGson(): Gson = gson
