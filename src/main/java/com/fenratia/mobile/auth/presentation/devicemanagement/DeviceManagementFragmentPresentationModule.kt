/*
 * Puts DeviceManagementViewModel into the multibound ViewModel map under its own class key, next
 * to the bindings from ViewModelModule; the view model must itself be injectable in this graph.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class DeviceManagementFragmentPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(DeviceManagementViewModel::class)
    abstract fun bindDeviceManagementViewModel(viewModel: DeviceManagementViewModel): ViewModel
}
