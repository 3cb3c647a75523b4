/*
 * Dagger module that adds SelectAuthenticatorViewModel to the ViewModel map under its class key,
 * so a map-backed factory can build it; it also includes ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.selection

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class SelectAuthenticatorPresentationModule {
    @ViewModelKey(SelectAuthenticatorViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSelectAuthenticatorViewModel(viewModel: SelectAuthenticatorViewModel): ViewModel
}
