/*
 * Property delegate that pulls the app's singleton Gson from Hilt on first read and returns that
 * same instance afterwards.
 */
package com.jz.common.di

import com.google.gson.Gson
import com.jz.common.global.AppGlobal
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.KProperty

class GsonDelegate {
    private val gson: Gson by lazy {
        EntryPointAccessors.fromApplication(
            AppGlobal.instance.application,
            GsonPoint::class.java
        ).gson
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Gson {
        return gson
    }
}
