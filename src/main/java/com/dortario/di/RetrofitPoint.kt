/*
 * Hilt entry point returning the shared Retrofit built by NetworkModule, for callers outside
 * constructor injection.
 */
package com.dortario.di

import retrofit2.Retrofit
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RetrofitPoint {
    fun getRetrofit(): Retrofit
}
