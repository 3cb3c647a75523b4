/*
 * Adds the first deposit step's view model to the view model map and includes the module that
 * provides the factory reading that map.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositStepOneViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RemoteCheckDepositViewModelModule::class
    ]
)
internal abstract class RemoteCheckDepositUIModule {

    /**
     * The shared factory looks up this key class when creating the view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositStepOneViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositStepOneViewModel): ViewModel

}
