/*
 * Adds the status detail view model to the view model map, alongside the bindings of
 * RemoteCheckDepositViewModelModule.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Because that module is included here, any component that installs this one also gets it without
 * listing it again.
 */
@Module(includes = [RemoteCheckDepositViewModelModule::class])
internal abstract class RemoteCheckDepositItemStatusUIModule {

    /** Binds the status detail view model into the view model map. */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositStatusDetailViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositStatusDetailViewModel): ViewModel

}
