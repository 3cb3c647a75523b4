/*
 * Dagger module that answers requests for ViewModelProvider.Factory with
 * TransfersViewModelFactoryImpl. The three UI modules include it, so each of their components gets
 * the factory.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class TransfersViewModelModule {

    /**
     * This binding carries no scope annotation.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: TransfersViewModelFactoryImpl): ViewModelProvider.Factory
}
