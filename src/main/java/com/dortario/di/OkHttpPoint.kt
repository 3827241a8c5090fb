package com.dortario.di

import okhttp3.OkHttpClient

interface OkHttpPoint {
    /**
     * Gives callers without injection access to the provided OkHttpClient.
     */
    fun getOkHttpClient(): OkHttpClient
}
