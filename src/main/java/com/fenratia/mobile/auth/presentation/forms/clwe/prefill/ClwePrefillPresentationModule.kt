/*
 * Dagger module that binds ClwePrefillViewModel into the multibound ViewModel map under its class
 * key, and includes the bindings of ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class ClwePrefillPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClwePrefillViewModel::class)
    abstract fun bindClwePrefillViewModel(viewModel: ClwePrefillViewModel): ViewModel
}
