/*
 * Binds FCYPViewModel into Dagger's class-keyed map of ViewModel bindings and pulls in
 * ViewModelModule through includes.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class FCYPPresentationModule {

    @ViewModelKey(FCYPViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFCYPViewModel(viewModel: FCYPViewModel): ViewModel
}
