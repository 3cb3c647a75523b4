/*
 * Dagger module that adds RdcConfirmationViewModel to the ViewModel multibinding map under its
 * class key. It also includes RemoteCheckDepositViewModelModule wherever this module is installed.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [RemoteCheckDepositViewModelModule::class])
abstract class RdcConfirmationUIModule {
    @Binds
    @IntoMap
    @ViewModelKey(RdcConfirmationViewModel::class)
    abstract fun bindViewModel(viewModel: RdcConfirmationViewModel): ViewModel
}
