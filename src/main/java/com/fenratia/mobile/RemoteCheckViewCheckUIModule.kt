/*
 * Adds the check-viewing view model to the view model map under its own class; the check-viewing
 * fragment component installs this module.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositViewCheckViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RemoteCheckDepositViewModelModule::class
    ]
)
internal abstract class RemoteCheckViewCheckUIModule {

    /**
     * Without this entry, the shared factory throws IllegalArgumentException for this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositViewCheckViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositViewCheckViewModel): ViewModel

}
