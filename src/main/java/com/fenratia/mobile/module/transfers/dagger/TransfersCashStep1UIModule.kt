/*
 * Registers CashStep1ViewModel in the ViewModel multibinding map under its own class key. It also
 * pulls TransfersViewModelModule into any component that installs this module.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TransfersViewModelModule::class]
)
abstract class TransfersCashStep1UIModule {

    @Binds
    @IntoMap
    @ViewModelKey(CashStep1ViewModel::class)
    abstract fun bindViewModelStep1(viewModel: CashStep1ViewModel): ViewModel

}
