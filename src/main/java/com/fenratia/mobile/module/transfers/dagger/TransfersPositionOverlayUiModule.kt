/*
 * Registers PositionOverlayViewModel in the ViewModel multibinding map under its own class key. It
 * also pulls TransfersViewModelModule into any component that installs this module.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TransfersViewModelModule::class]
)
abstract class TransfersPositionOverlayUiModule {

    @Binds
    @IntoMap
    @ViewModelKey(PositionOverlayViewModel::class)
    abstract fun bindViewModel(viewModel: PositionOverlayViewModel): ViewModel
}
