/*
 * Registers FCYLSuccessViewModel in the ViewModel multibinding map under its class key, together
 * with the bindings that ViewModelModule includes, so it can be created by class lookup.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
@StabilityInferred(parameters = 1)
abstract class FCYLSuccessPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(FCYLSuccessViewModel::class)
    abstract fun bindFCYLSuccessViewModel(viewModel: FCYLSuccessViewModel): ViewModel
}
