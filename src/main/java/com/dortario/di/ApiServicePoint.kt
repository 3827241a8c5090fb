/*
 * Hilt entry point on the singleton component, so code outside constructor injection can fetch the
 * shared ApiService and ApiServiceKt.
 */
package com.dortario.di

import com.dortario.network.ApiService
import com.dortario.network.ApiServiceKt
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Java访问apiService/ApiServiceKt
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApiServicePoint {
    fun getApiService(): ApiService

    fun getApiServiceKt(): ApiServiceKt
}
