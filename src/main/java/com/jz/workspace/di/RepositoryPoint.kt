/*
 * Hilt entry point that lets code outside injected classes get WorkSpaceRepository from the
 * application-wide component.
 */
package com.jz.workspace.di

import com.jz.workspace.repo.WorkSpaceRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryPoint {
    val repository: WorkSpaceRepository
}
