/*
 * Dagger module that adds ClwePreferencesViewModel to the multibound ViewModel map under its own
 * class key, alongside the shared bindings from ViewModelModule, so the view model can be looked
 * up by class.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class ClwePreferencesPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClwePreferencesViewModel::class)
    abstract fun bindClwePreferencesViewModel(viewModel: ClwePreferencesViewModel): ViewModel
}
