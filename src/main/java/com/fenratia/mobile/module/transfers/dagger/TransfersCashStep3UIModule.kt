/*
 * Registers CashStep3ViewModel in the ViewModel multibinding map under its own class key. It also
 * pulls TransfersViewModelModule into any component that installs this module.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TransfersViewModelModule::class]
)
abstract class TransfersCashStep3UIModule {

    @Binds
    @IntoMap
    @ViewModelKey(CashStep3ViewModel::class)
    abstract fun bindViewModelStep3(viewModel: CashStep3ViewModel): ViewModel

}
