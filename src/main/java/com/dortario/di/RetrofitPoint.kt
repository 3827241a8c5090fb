package com.dortario.di

import retrofit2.Retrofit

interface RetrofitPoint {
    /**
     * Gives callers without injection access to the provided Retrofit instance.
     */
    fun getRetrofit(): Retrofit
}
