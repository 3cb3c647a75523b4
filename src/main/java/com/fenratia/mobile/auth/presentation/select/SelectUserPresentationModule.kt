/*
 * Binds SelectUserViewModel into Dagger's multibound map of ViewModel, keyed by its class, with
 * ViewModelModule included alongside.
 */
package com.fenratia.mobile.auth.presentation.select

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class SelectUserPresentationModule {

    @ViewModelKey(SelectUserViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSelectUserViewModel(viewModel: SelectUserViewModel): ViewModel
}
