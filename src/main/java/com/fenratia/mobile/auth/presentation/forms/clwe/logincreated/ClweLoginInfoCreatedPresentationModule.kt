/*
 * Dagger module that puts ClweLoginInfoCreatedViewModel into the ViewModel multibinding map, keyed
 * by its class, alongside what ViewModelModule contributes.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class ClweLoginInfoCreatedPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(ClweLoginInfoCreatedViewModel::class)
    abstract fun bindClweCreateCredentialViewModel(viewModel: ClweLoginInfoCreatedViewModel): ViewModel

}
