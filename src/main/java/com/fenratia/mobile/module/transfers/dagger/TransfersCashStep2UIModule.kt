/*
 * Registers CashStep2ViewModel in the ViewModel multibinding map under its own class key. It also
 * pulls TransfersViewModelModule into any component that installs this module.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TransfersViewModelModule::class]
)
abstract class TransfersCashStep2UIModule {

    @Binds
    @IntoMap
    @ViewModelKey(CashStep2ViewModel::class)
    abstract fun bindViewModelStep2(viewModel: CashStep2ViewModel): ViewModel

}
