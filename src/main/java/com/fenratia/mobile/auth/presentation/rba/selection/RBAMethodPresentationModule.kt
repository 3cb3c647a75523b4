/*
 * Adds RBAMethodViewModel to the multibound ViewModel map, keyed by its class, together with the
 * bindings included from ViewModelModule. This lets it be looked up when the fragment requests
 * that class from ViewModelProviders.
 */
package com.fenratia.mobile.auth.presentation.rba.selection

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
internal abstract class RBAMethodPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(RBAMethodViewModel::class)
    abstract fun bindRBAMethodViewModel(viewModel: RBAMethodViewModel): ViewModel

}
