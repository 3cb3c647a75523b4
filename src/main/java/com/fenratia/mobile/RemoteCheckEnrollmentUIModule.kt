/*
 * Adds the enrollment view model to the view model map under its own class and includes the
 * factory module that reads the map.
 */
package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RemoteCheckDepositViewModelModule::class
    ]
)
internal abstract class RemoteCheckEnrollmentUIModule {

    /**
     * Without this entry, the shared factory throws IllegalArgumentException when asked for this
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RdcEnrollmentViewModel::class)
    abstract fun bindViewModel(viewModel: RdcEnrollmentViewModel): ViewModel

}
