/*
 * Dagger module that puts ClweCreateCredentialViewModel into the ViewModel map multibinding, keyed
 * by its class, alongside the bindings from ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.multibindings.IntoMap

@dagger.Module(includes = [ViewModelModule::class])
abstract class ClweCreateCredentialPresentationModule {
    // ViewModels
    @Binds
    @IntoMap
    @ViewModelKey(ClweCreateCredentialViewModel::class)
    abstract fun bindClweCreateCredentialViewModel(viewModel: ClweCreateCredentialViewModel): ViewModel
}
