/*
 * Adds the second deposit step's view model to the view model map under its own class and includes
 * the factory module that reads the map.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.viewmodel.RemoteCheckDepositStepTwoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RemoteCheckDepositViewModelModule::class
    ]
)
internal abstract class RemoteCheckStep2DepositUIModule {

    /**
     * Without this entry, the shared factory throws IllegalArgumentException for this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositStepTwoViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositStepTwoViewModel): ViewModel

}
