/*
 * Supplies a KeychainProvider built from the Application. It has no scope, so every request
 * constructs a new provider around the same context.
 */
package com.fenvetro.tdmobile.dagger

import android.app.Application
import com.fenratia.mobile.keychain.KeychainProvider
import dagger.Module
import dagger.Provides

@Module
internal class KeychainProviderModule {
    @Provides
    fun bindProvider(
        applicationContext: Application
    ): KeychainProvider {
        return KeychainProvider(applicationContext)
    }
}
