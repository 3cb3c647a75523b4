/*
 * Supplies one app-scoped CacheProvider, built from the fixed arguments 120 and 100, to everything
 * that injects it.
 */
package com.fenvetro.tdmobile.dagger

import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenratia.mobile.cache.CacheProvider
import dagger.Module
import dagger.Provides

@Module
internal class CacheProvidersModule {
    @AppScope
    @Provides
    fun bindCacheProvider(): CacheProvider {
        return CacheProvider(120, 100)
    }
}
