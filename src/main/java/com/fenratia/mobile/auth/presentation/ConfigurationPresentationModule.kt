/*
 * Dagger module that adds ConfigNavigationViewModel to the ViewModel multibinding map, keyed by
 * its class, and includes ViewModelModule's bindings.
 */
package com.fenratia.mobile.auth.presentation

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    ViewModelModule::class
])
abstract class ConfigurationPresentationModule {

    /**
     * No body is needed: Dagger builds the map entry through ConfigNavigationViewModel's
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfigNavigationViewModel::class)
    abstract fun bindConfigNavigationViewModel(viewModel: ConfigNavigationViewModel): ViewModel

}
