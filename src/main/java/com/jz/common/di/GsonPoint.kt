/*
 * Hilt entry point exposing the singleton Gson to code without constructor injection.
 */
package com.jz.common.di

import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GsonPoint {
    val gson: Gson
}
