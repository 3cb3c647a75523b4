/*
 * Binds OTPMaximumAttemptsViewModel into Dagger's ViewModel map under its own class key and
 * includes ViewModelModule, so the view model can be looked up by class from that map.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class OTPMaximumAttemptsPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(OTPMaximumAttemptsViewModel::class)
    abstract fun bindOTPViewModel(viewModel: OTPMaximumAttemptsViewModel): ViewModel
}
