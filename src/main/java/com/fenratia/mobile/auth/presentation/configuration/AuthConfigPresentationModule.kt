/*
 * Puts AuthConfigViewModel into Dagger's ViewModel multibinding map under its own class key. It
 * also includes ViewModelModule, so any component using this module gets those bindings as well.
 */
package com.fenratia.mobile.auth.presentation.configuration

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class AuthConfigPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(AuthConfigViewModel::class)
    abstract fun bindAuthConfigViewModel(viewModel: AuthConfigViewModel): ViewModel
}
