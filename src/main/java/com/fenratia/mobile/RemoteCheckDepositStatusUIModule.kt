/*
 * Puts the status list view model into the view model map and includes the bindings of
 * RemoteCheckDepositViewModelModule.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The enlarged-check and item status UI modules include the same view model module, so each of
 * their components gets it.
 */
@Module(includes = [RemoteCheckDepositViewModelModule::class])
internal abstract class RemoteCheckDepositStatusUIModule {

    /** Binds the status list view model into the view model map. */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositStatusViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositStatusViewModel): ViewModel

}
