/*
 * Dagger module that adds RdcMailViewModel to the ViewModel map, keyed by its class, and pulls in
 * the bindings of RemoteCheckDepositViewModelModule.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.mail.presentation.RdcMailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [RemoteCheckDepositViewModelModule::class]
)
abstract class RdcMailUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(RdcMailViewModel::class)
    abstract fun bindViewModel(viewModel: RdcMailViewModel): ViewModel
}
