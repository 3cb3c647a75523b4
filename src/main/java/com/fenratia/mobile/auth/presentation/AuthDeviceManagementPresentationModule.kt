/*
 * Registers the device management view model in Dagger's ViewModel multibinding map, together with
 * the bindings brought in from ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds presentation objects related to the device management screen.
 */
@Module(includes = [ViewModelModule::class])
internal abstract class AuthDeviceManagementPresentationModule {

  @Binds
  @IntoMap
  @ViewModelKey(AuthDeviceManagementViewModel::class)
  abstract fun bindAuthDeviceManagementViewModel(viewModel: AuthDeviceManagementViewModel): ViewModel

}
