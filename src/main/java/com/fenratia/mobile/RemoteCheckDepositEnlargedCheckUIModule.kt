/*
 * Registers the enlarged-check view model in the view model map and pulls in the bindings of
 * RemoteCheckDepositViewModelModule.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [RemoteCheckDepositViewModelModule::class])
internal abstract class RemoteCheckDepositEnlargedCheckUIModule {

    /**
     * The class key must be unique within a component; a second entry with the same key fails at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositEnlargedCheckViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositEnlargedCheckViewModel): ViewModel
}
