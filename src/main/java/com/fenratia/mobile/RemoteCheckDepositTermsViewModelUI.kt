/*
 * Dagger module that adds RemoteCheckDepositTermsViewModel to the multibound ViewModel map under
 * its class key. It also includes StatusViewModelModule, so a ViewModelProvider.Factory binding
 * comes with it.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.terms.presentation.RemoteCheckDepositTermsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [StatusViewModelModule::class])
abstract class RemoteCheckDepositTermsViewModelUI {

    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositTermsViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositTermsViewModel): ViewModel
}
