/*
 * Binds FCSQViewModel into Dagger's ViewModel map keyed by its class, so a factory holding that
 * map can build it; bindings from ViewModelModule are included too.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class FCSQPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(FCSQViewModel::class)
    abstract fun bindFCSQViewModel(viewModel: FCSQViewModel): ViewModel
}
