/*
 * Registers ClweOTPMethodViewModel in the view-model map under its class key, so the fragment's
 * view-model factory can build it; ViewModelModule is included alongside.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class ClweOTPMethodPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClweOTPMethodViewModel::class)
    abstract fun bindClweOTPMethodViewModel(viewModel: ClweOTPMethodViewModel): ViewModel
}
