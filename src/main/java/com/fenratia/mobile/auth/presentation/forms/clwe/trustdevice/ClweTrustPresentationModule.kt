/*
 * Dagger module that puts ClweTrustViewModel into the ViewModel map under its own class key. It
 * sits alongside the bindings included from ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ViewModelModule::class])
abstract class ClweTrustPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClweTrustViewModel::class)
    abstract fun bindClweTrustViewModel(viewModel: ClweTrustViewModel): ViewModel

}
