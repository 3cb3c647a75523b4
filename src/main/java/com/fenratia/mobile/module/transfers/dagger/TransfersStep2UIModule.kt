/*
 * Dagger module that adds PositionsStep2ViewModel to the ViewModel map under its class key. It
 * brings the factory binding along by including TransfersViewModelModule.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [TransfersViewModelModule::class])
@StabilityInferred(parameters = 1)
abstract class TransfersStep2UIModule {

    /**
     * The key and the bound type must name the same class, or a lookup by class yields the wrong
     * view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PositionsStep2ViewModel::class)
    abstract fun bindViewModel(viewModel: PositionsStep2ViewModel): ViewModel
}
