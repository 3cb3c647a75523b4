/*
 * Registers TransferDetailsViewModel in the ViewModel multibinding map under its own class key. It
 * also pulls TransfersViewModelModule into any component that installs this module.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TransfersViewModelModule::class]
)
abstract class TransfersDetailsUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(TransferDetailsViewModel::class)
    abstract fun bindViewModelDetails(viewModel: TransferDetailsViewModel): ViewModel

}
