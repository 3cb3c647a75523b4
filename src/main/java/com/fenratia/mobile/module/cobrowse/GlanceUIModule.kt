/*
 * Adds GlanceViewModel to the class-keyed map of view model providers and includes the factory
 * that reads that map.
 */
package com.fenratia.mobile.module.cobrowse

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.cobrowse.presentation.GlanceViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [GlanceViewModelModule::class])
abstract class GlanceUIModule {
    @ViewModelKey(GlanceViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: GlanceViewModel): ViewModel
}
