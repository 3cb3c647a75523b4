/*
 * Binds RemoteCheckDepositViewModelFactoryImpl as the ViewModelProvider.Factory wherever this
 * module is included.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
internal abstract class StatusViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: RemoteCheckDepositViewModelFactoryImpl): ViewModelProvider.Factory
}
