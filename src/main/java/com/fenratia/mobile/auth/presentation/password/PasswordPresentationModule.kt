/*
 * Dagger module that puts PasswordViewModel into the ViewModel multibinding map, keyed by its
 * class, and includes ViewModelModule's bindings alongside it.
 */
package com.fenratia.mobile.auth.presentation.password

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
internal abstract class PasswordPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(PasswordViewModel::class)
    abstract fun bindPasswordViewModel(viewModel: PasswordViewModel): ViewModel
}
