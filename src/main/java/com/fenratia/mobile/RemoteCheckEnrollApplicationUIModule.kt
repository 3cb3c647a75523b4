/*
 * Dagger module that puts RemoteCheckDepositEnrollViewModel into the ViewModel map keyed by its
 * class, and includes the bindings of RemoteCheckDepositViewModelModule alongside it.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.enrollment.presentation.RemoteCheckDepositEnrollViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [RemoteCheckDepositViewModelModule::class])
abstract class RemoteCheckEnrollApplicationUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(RemoteCheckDepositEnrollViewModel::class)
    abstract fun bindViewModel(viewModel: RemoteCheckDepositEnrollViewModel): ViewModel
}
