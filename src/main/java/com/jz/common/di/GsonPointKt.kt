@file:JvmName("GsonPointKt")

package com.jz.common.di

import com.google.gson.Gson

/**
 * Java code reads this as GsonPointKt.getGson(). The first read does the lazy lookup.
 */
val gson: Gson by GsonDelegate()
