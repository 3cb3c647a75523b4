/*
 * Makes InMemoryDataRepo the single InMemoryRepository of the root component, so every injection
 * point shares its state.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.domain.repos.InMemoryDataRepo
import com.fenratia.mobile.auth.domain.repos.InMemoryRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class InMemoryModule {
  @Binds
  @Singleton
  abstract fun bindInMemoryRepo(dataRepo: InMemoryDataRepo): InMemoryRepository
}
