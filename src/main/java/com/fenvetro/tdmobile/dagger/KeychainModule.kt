/*
 * Provides Keychain as a KeystoreKeychainImpl that wraps the KeychainProvider from the included
 * module. The binding is unscoped, so each injection creates a new wrapper.
 */
package com.fenvetro.tdmobile.dagger

import com.fenratia.mobile.commoninterface.data.Keychain
import com.fenratia.mobile.keychain.KeychainProvider
import com.fenratia.mobile.keychain.KeystoreKeychainImpl
import dagger.Module
import dagger.Provides

@Module(
    includes = [KeychainProviderModule::class]
)
internal class KeychainModule {
    @Provides
    fun bindKeychain(
        provider: KeychainProvider
    ): Keychain {
        return KeystoreKeychainImpl(provider)
    }
}
