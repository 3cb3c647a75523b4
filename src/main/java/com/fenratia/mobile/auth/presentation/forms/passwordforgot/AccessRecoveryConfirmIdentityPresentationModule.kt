/*
 * Registers AccessRecoveryConfirmIdentityViewModel in Dagger's map of ViewModel bindings, keyed by
 * its class through ViewModelKey, and pulls in ViewModelModule through includes.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class AccessRecoveryConfirmIdentityPresentationModule {

    @ViewModelKey(AccessRecoveryConfirmIdentityViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAccessRecoveryConfirmIdentityViewModel(viewModel: AccessRecoveryConfirmIdentityViewModel): ViewModel
}
