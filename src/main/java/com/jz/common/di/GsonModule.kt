/*
 * Hilt module supplying one Gson for the application component, built with default settings.
 */
package com.jz.common.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GsonModule {
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }
}
