package com.dortario.di

import com.dortario.network.ApiService
import com.dortario.network.ApiServiceKt

/**
 * Java访问apiService/ApiServiceKt
 */
interface ApiServicePoint {
    /**
     * Gives code outside constructor injection access to both service interfaces.
     */
    fun getApiService(): ApiService

    fun getApiServiceKt(): ApiServiceKt
}
