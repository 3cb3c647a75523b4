/*
 * Dagger module that binds OTPViewModel into the class-keyed ViewModel map and includes
 * ViewModelModule alongside it; Dagger needs a binding for OTPViewModel itself, such as an @Inject
 * constructor.
 */
package com.fenratia.mobile.auth.presentation.otp

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class OTPPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(OTPViewModel::class)
    abstract fun bindOTPViewModel(viewModel: OTPViewModel): ViewModel
}
