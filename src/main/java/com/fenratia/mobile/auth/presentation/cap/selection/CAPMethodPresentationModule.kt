/*
 * Registers CAPMethodViewModel in the map keyed by its class, so the factory from the included
 * ViewModelModule can build it for CAPMethodFragment.
 */
package com.fenratia.mobile.auth.presentation.cap.selection

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class CAPMethodPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(CAPMethodViewModel::class)
    abstract fun bindCAPMethodViewModel(viewModel: CAPMethodViewModel): ViewModel
}
