/*
 * Adds RemoteCheckDepositBankBrokerageViewModel to the ViewModel map multibinding under its own
 * class key. The module also pulls in StatusViewModelModule.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [StatusViewModelModule::class])
abstract class RemoteCheckDepositBankBrokerageViewModelUI {
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositBankBrokerageViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositBankBrokerageViewModel): ViewModel
}
