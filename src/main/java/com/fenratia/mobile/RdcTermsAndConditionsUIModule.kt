/*
 * Dagger module that adds RdcTermsAndConditionsViewModel to the ViewModel map under its class key
 * and includes RemoteCheckDepositViewModelModule. RdcTermsAndConditionsComponent lists it among
 * its modules.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [RemoteCheckDepositViewModelModule::class]
)
abstract class RdcTermsAndConditionsUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(RdcTermsAndConditionsViewModel::class)
    abstract fun bindViewModel(
        viewModel: RdcTermsAndConditionsViewModel
    ): ViewModel
}
