/*
 * Dagger module that adds PositionsStep1ViewModel to the ViewModel map under its class key. It
 * includes TransfersViewModelModule, which supplies the factory binding.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [TransfersViewModelModule::class])
@StabilityInferred(parameters = 1)
abstract class TransfersUIModule {

    /**
     * Dagger installs an included module only once, so this module can sit beside the other UI
     * modules.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PositionsStep1ViewModel::class)
    abstract fun bindViewModel(step1ViewModel: PositionsStep1ViewModel): ViewModel
}
