/*
 * Hilt entry point exposing the singleton OkHttpClient, interceptors included, to non-injected
 * code.
 */
package com.dortario.di

import okhttp3.OkHttpClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OkHttpPoint {
    fun getOkHttpClient(): OkHttpClient
}
