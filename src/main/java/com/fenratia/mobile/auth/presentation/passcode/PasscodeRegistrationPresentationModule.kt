/*
 * Puts PasscodeViewModel into the ViewModel map under its class key, with ViewModelModule
 * included, the same binding that PasscodePresentationModule declares.
 */
package com.fenratia.mobile.auth.presentation.passcode

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class PasscodeRegistrationPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(PasscodeViewModel::class)
    abstract fun bindPasscodeViewModel(viewModel: PasscodeViewModel): ViewModel
}
