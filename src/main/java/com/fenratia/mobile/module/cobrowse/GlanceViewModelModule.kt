/*
 * Supplies GlanceViewModelFactoryImpl wherever ViewModelProvider.Factory is injected in the Glance
 * component.
 */
package com.fenratia.mobile.module.cobrowse

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class GlanceViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: GlanceViewModelFactoryImpl): ViewModelProvider.Factory
}
