/*
 * A Dagger module that adds AuthViewModel to the ViewModel multibinding map under its class key,
 * alongside the bindings from ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class AuthPresentationModule {
  @Binds
  @IntoMap
  @ViewModelKey(AuthViewModel::class)
  abstract fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel
}
