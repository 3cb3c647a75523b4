/*
 * A Dagger module that puts PasswordForgotViewModel into the ViewModel multibinding map, keyed by
 * its class, alongside whatever ViewModelModule provides.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
internal abstract class PasswordForgotPresentationModule {
    /**
     * Binds maps the concrete view model to the ViewModel type without a hand-written factory
     * method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordForgotViewModel::class)
    abstract fun bindPasswordForgotViewModel(viewModel: PasswordForgotViewModel): ViewModel
}
