/*
 * Binds the Cache interface to one app-scoped InMemoryCacheImpl and pulls in CacheProvidersModule
 * for its CacheProvider.
 */
package com.fenvetro.tdmobile.dagger

import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenratia.mobile.cache.InMemoryCacheImpl
import com.fenratia.mobile.commoninterface.data.Cache
import dagger.Binds
import dagger.Module

@Module(includes = [CacheProvidersModule::class])
internal abstract class CacheModule {
    @AppScope
    @Binds
    abstract fun bindCache(
        cache: InMemoryCacheImpl
    ): Cache
}
