/*
 * Dagger module that adds PasscodeViewModel to the ViewModel multibinding map under its class key,
 * so the factory from ViewModelModule can create it.
 */
package com.fenratia.mobile.auth.presentation.passcode

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class PasscodePresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(PasscodeViewModel::class)
    abstract fun bindPasscodeViewModel(viewModel: PasscodeViewModel): ViewModel
}
