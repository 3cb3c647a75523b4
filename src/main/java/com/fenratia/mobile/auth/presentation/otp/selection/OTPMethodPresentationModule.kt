package com.fenratia.mobile.auth.presentation.otp.selection

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Presentation Layer Module
 *<br></br>
 * This module is required to inject a corresponding [ViewModel] to a Dance Floor [OTPMethodView]
 */
@Module(includes = [(ViewModelModule::class)])
abstract class OTPMethodPresentationModule {

    /**
     * This binding puts the view model into the map keyed by its class, which the view model
     * factory reads to create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OTPMethodViewModel::class)
    abstract fun bindOTPMethodViewModel(viewModel: OTPMethodViewModel): ViewModel

}
