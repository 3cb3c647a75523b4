/*
 * Dagger module that puts PrivacyViewModel into the ViewModel multibinding map, keyed by its
 * class, alongside the bindings included from ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.privacy

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = arrayOf(ViewModelModule::class))
abstract class PrivacyPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(PrivacyViewModel::class)
    abstract fun bindPrivacyViewModel(viewModel: PrivacyViewModel): ViewModel
}
