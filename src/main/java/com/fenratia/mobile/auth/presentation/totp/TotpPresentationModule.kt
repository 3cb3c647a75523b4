/*
 * Adds TotpAuthViewModel and TotpCodeViewModel to a Dagger map of ViewModel keyed by class. A
 * factory can then create either one by its class, as TotpCodeFragment does through
 * ViewModelProviders.
 */
package com.fenratia.mobile.auth.presentation.totp

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class TotpPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(TotpAuthViewModel::class)
    abstract fun bindTotpAuthViewModel(viewModel: TotpAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TotpCodeViewModel::class)
    abstract fun bindTotpCodeViewModel(viewModel: TotpCodeViewModel): ViewModel
}
