/*
 * Makes the map-backed factory the ViewModelProvider.Factory for components that include this
 * module.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: RemoteCheckDepositViewModelFactoryImpl): ViewModelProvider.Factory

}
